// Stand-in for Minecraft's button widget: bounds, focus and press action.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class Button {
    public static final CreateNarration DEFAULT_NARRATION = new CreateNarration() { };
    private final int x, y;
    private int width, height;
    private final OnPress onPress;
    private boolean focused;

    /**
     * The message and createNarration are dropped here, unlike Minecraft's button, which keeps the
     * message as its label and uses the narration.
     */
    protected Button(int x, int y, int width, int height, Component message, OnPress onPress,
            CreateNarration createNarration) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.onPress = onPress;
    }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public boolean isKeyboardFocused() { return focused; }
    public void setFocused(boolean focused) { this.focused = focused; }
    public void onPress() { onPress.onPress(this); }

    public abstract void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);

    public interface OnPress {
        void onPress(Button button);
    }

    public interface CreateNarration {
    }
}
