// Stand-in for Minecraft's GUI renderer: records what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;
import org.joml.Matrix3x2fStack;

public class GuiGraphicsExtractor {
    private final Matrix3x2fStack pose = new Matrix3x2fStack(4);
    public final List<String> drawn = new ArrayList<>();

    public Matrix3x2fStack pose() { return pose; }

    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
            int textureWidth, int textureHeight) {
        // Only records a line of text; unlike Minecraft's GUI renderer, nothing is drawn.
        drawn.add(texture.path() + " at " + x + "," + y + " scaled " + pose.m00());
    }

    public void outline(int x, int y, int width, int height, int color) { drawn.add("outline " + width + "x" + height); }
}
