/*
 * Collects overlay show failures during a refresh: each failure adds a "layer: message" line, and
 * only the first exception object is kept.
 */
package games.alejandrocoria.mapfrontiers.client.territory.overlay;

import java.util.ArrayList;
import java.util.List;

public final class OverlayRefreshResult {
    private final List<String> failureSummaries = new ArrayList<>();
    private Exception firstFailure;

    void addFailure(String layerName, Exception exception) {
        failureSummaries.add(layerName + ": " + exception.getMessage());
        // Later failures add only their summary, so the first exception stays.
        if (firstFailure == null) {
            firstFailure = exception;
        }
    }

    public boolean hasFailures() {
        return !failureSummaries.isEmpty();
    }

    /**
     * Returns the internal list itself rather than a copy, so callers see later additions and can
     * change it.
     */
    public List<String> getFailureSummaries() {
        return failureSummaries;
    }

    public Exception getFirstFailure() {
        return firstFailure;
    }
}
