/*
 * Immutable bundle of overlay display settings: dimension, activation, zoom range, order, group,
 * title and label styling. MarkerOverlaySlot calls applyTo on each new marker before it is shown.
 */
package games.alejandrocoria.mapfrontiers.client.territory.overlay;

import journeymap.api.v2.client.display.MarkerOverlay;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record OverlayDisplayState(ResourceKey<Level> dimension, OverlayActivation activation, int minZoom,
        int maxZoom, int displayOrder, String overlayGroupName, String title, String label, Integer labelColor,
        Integer labelBackgroundColor, Float labelScale) {
    /** A marker takes only the dimension, activation and display order. */
    void applyTo(MarkerOverlay overlay) {
        overlay.setDimension(dimension);
        overlay.setActiveUIs(activation.ui());
        overlay.setActiveMapTypes(activation.mapTypes());
        overlay.setDisplayOrder(displayOrder);
    }
}
