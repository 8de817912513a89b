/*
 * Keeps one map marker per slot in step with the wanted state and remembers whether the current
 * marker is on the map. reconcile builds a new marker on every call. reconcileVisibility only
 * shows or hides the current marker through the publisher. Because shown takes the publisher's
 * result, a marker whose show failed stays unshown, and the next call with visible true tries to
 * show it again.
 */
package games.alejandrocoria.mapfrontiers.client.territory.overlay;

import journeymap.api.v2.client.display.MarkerOverlay;
import journeymap.api.v2.client.model.MapImage;

import net.minecraft.core.BlockPos;

public class MarkerOverlaySlot {
    private final String modId;
    private final OverlayPublisher publisher;
    private MarkerOverlay overlay;
    private boolean shown;

    public MarkerOverlaySlot(String modId, OverlayPublisher publisher) {
        this.modId = modId;
        this.publisher = publisher;
    }

    public void reconcile(BlockPos point, MapImage icon, MapImage hoverIcon, OverlayDisplayState displayState,
            boolean visible, OverlayRefreshResult result, String layerName) {
        // Taking the old marker off first stops it from staying on the map once overlay points to
        // the new one; shown is false afterwards.
        reconcileVisibility(false, result, layerName);
        overlay = new MarkerOverlay(modId, point, icon);
        overlay.setHoverIcon(hoverIcon);
        displayState.applyTo(overlay);
        reconcileVisibility(visible, result, layerName);
    }

    public void reconcileVisibility(boolean visible, OverlayRefreshResult result, String layerName) {
        // Nothing happens before the first reconcile, or when the marker is already in the wanted
        // state.
        if (overlay == null || visible == shown) {
            return;
        }
        if (visible) {
            shown = publisher.show(overlay, result, layerName);
        } else {
            publisher.remove(overlay);
            shown = false;
        }
    }
}
