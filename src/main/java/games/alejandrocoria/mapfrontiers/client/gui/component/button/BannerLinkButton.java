/*
 * Draws a fixed-size texture as a clickable button, with a one-pixel margin on every side that
 * holds a white outline while the button has keyboard focus. `setScaleFactor` turns a scale given
 * in screen pixels into GUI units by dividing by the window's GUI scale, then resizes the button
 * to match. `extractContents` applies the same factor to the pose, so the texture and outline are
 * drawn in texture-pixel coordinates.
 */
package games.alejandrocoria.mapfrontiers.client.gui.component.button;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

@ParametersAreNonnullByDefault
public final class BannerLinkButton extends ButtonBase {
    private static final int FOCUS_BORDER_PIXELS = 1;

    private final Identifier texture;
    private final int textureWidth;
    private final int textureHeight;
    /**
     * GUI units per texture pixel; it stays 1 until `setScaleFactor` is called.
     */
    private float pixelsToGui = 1F;

    public BannerLinkButton(Identifier texture, int textureWidth, int textureHeight, Component component, Button.OnPress onPress) {
        // The initial size is unscaled: the texture plus the margin on both sides, so a 100x20
        // texture gives 102x22.
        super(0, 0, textureWidth + (FOCUS_BORDER_PIXELS * 2), textureHeight + (FOCUS_BORDER_PIXELS * 2),
                component, onPress, Button.DEFAULT_NARRATION);
        this.texture = texture;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }

    public void setScaleFactor(float scaleFactor) {
        // Example: a scale factor of 2 at GUI scale 4 gives 0.5, so a 100x20 texture needs
        // ceil(102*0.5)=51 by ceil(22*0.5)=11; rounding up keeps the whole scaled image inside the
        // bounds.
        pixelsToGui = scaleFactor / Minecraft.getInstance().getWindow().getGuiScale();
        setWidth((int) Math.ceil((textureWidth + (FOCUS_BORDER_PIXELS * 2)) * pixelsToGui));
        setHeight((int) Math.ceil((textureHeight + (FOCUS_BORDER_PIXELS * 2)) * pixelsToGui));
    }

    @Override
    public void extractContents(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        // Everything up to the pop is drawn in texture pixels relative to the button's top-left
        // corner; popping restores the pose for later widgets.
        graphics.pose().pushMatrix();
        graphics.pose().translate(getX(), getY());
        graphics.pose().scale(pixelsToGui, pixelsToGui);

        // The texture is offset by the margin so the outline can surround it without covering it.
        graphics.blit(RenderPipelines.GUI_TEXTURED, texture, FOCUS_BORDER_PIXELS, FOCUS_BORDER_PIXELS,
                0F, 0F, textureWidth, textureHeight, textureWidth, textureHeight);

        if (isKeyboardFocused()) {
            // A colour of -1 is 0xFFFFFFFF, opaque white.
            graphics.outline(0, 0, textureWidth + (FOCUS_BORDER_PIXELS * 2),
                    textureHeight + (FOCUS_BORDER_PIXELS * 2), -1);
        }

        graphics.pose().popMatrix();
    }
}
