/*
 * Abstract base for the mod's buttons; its constructor passes position, size, label, press action
 * and narration unchanged to Minecraft's Button.
 */
package games.alejandrocoria.mapfrontiers.client.gui.component.button;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class ButtonBase extends Button {
    protected ButtonBase(int x, int y, int width, int height, Component component, OnPress onPress,
            CreateNarration createNarration) {
        super(x, y, width, height, component, onPress, createNarration);
    }
}
