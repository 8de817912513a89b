/*
 * Wraps the map API client so that showing an overlay does not throw. A failure is recorded in the
 * refresh result under the layer name and reported as false, while remove calls the API directly.
 */
package games.alejandrocoria.mapfrontiers.client.territory.overlay;

import journeymap.api.v2.client.IClientAPI;
import journeymap.api.v2.client.display.MarkerOverlay;

public final class OverlayPublisher {
    private final IClientAPI api;

    public OverlayPublisher(IClientAPI api) {
        this.api = api;
    }

    boolean show(MarkerOverlay overlay, OverlayRefreshResult result, String layerName) {
        try {
            api.show(overlay);
            return true;
        } catch (Exception e) {
            result.addFailure(layerName, e);
            return false;
        }
    }

    void remove(MarkerOverlay overlay) {
        api.remove(overlay);
    }
}
