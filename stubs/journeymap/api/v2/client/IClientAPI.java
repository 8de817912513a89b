// Stand-in for the map API's client: shows and removes overlays.
package journeymap.api.v2.client;

import journeymap.api.v2.client.display.MarkerOverlay;

public interface IClientAPI {
    void show(MarkerOverlay overlay) throws Exception;

    void remove(MarkerOverlay overlay);
}
