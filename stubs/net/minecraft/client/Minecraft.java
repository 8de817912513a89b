// Stand-in for Minecraft's client: only its window's GUI scale.
package net.minecraft.client;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();

    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }

    public static final class Window {
        /**
         * Stays 1 until set here, while the game derives it from window size.
         */
        private int guiScale = 1;

        public int getGuiScale() { return guiScale; }
        public void setGuiScale(int guiScale) { this.guiScale = guiScale; }
    }
}
