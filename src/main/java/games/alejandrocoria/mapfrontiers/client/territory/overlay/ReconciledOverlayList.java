/*
 * Reuses a growing pool of slots across refreshes. beginReconcile resets the cursor, acquire hands
 * out the next slot and creates one from the factory when the pool runs out, and finishReconcile
 * hides every slot not acquired in this round. Slots are never removed from the list.
 */
package games.alejandrocoria.mapfrontiers.client.territory.overlay;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class ReconciledOverlayList<T extends MarkerOverlaySlot> {
    private final Supplier<T> factory;
    private final List<T> slots = new ArrayList<>();
    private int acquired;

    public ReconciledOverlayList(Supplier<T> factory) {
        this.factory = factory;
    }

    public void beginReconcile() {
        acquired = 0;
    }

    public T acquire() {
        if (acquired == slots.size()) {
            slots.add(factory.get());
        }
        return slots.get(acquired++);
    }

    public void finishReconcile(OverlayRefreshResult result, String layerName) {
        // With 5 slots and 3 acquired, slots 3 and 4 are hidden but kept for the next round.
        for (int i = acquired; i < slots.size(); i++) {
            slots.get(i).reconcileVisibility(false, result, layerName);
        }
    }

    public void clear(OverlayRefreshResult result, String layerName) {
        // Acquiring nothing and then finishing hides every slot.
        beginReconcile();
        finishReconcile(result, layerName);
    }
}
