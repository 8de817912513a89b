/*
 * Animates a marker at each editable point with four image frames, one published marker list per
 * frame. Every frame places markers at the same points, and only opacity differs: the active
 * frame's image is fully opaque and the rest are transparent. `tick` steps through the frames and
 * then pauses with none shown. `reconcile` rebuilds all four lists from the current points and
 * hides the selected one. `clear` hides every frame and empties the lists. Each pass gathers
 * failures into one result and logs them once.
 */
package games.alejandrocoria.mapfrontiers.client.territory.frontier;

import games.alejandrocoria.mapfrontiers.MapFrontiers;
import games.alejandrocoria.mapfrontiers.client.territory.overlay.MarkerOverlaySlot;
import games.alejandrocoria.mapfrontiers.client.territory.overlay.OverlayActivation;
import games.alejandrocoria.mapfrontiers.client.territory.overlay.OverlayDisplayState;
import games.alejandrocoria.mapfrontiers.client.territory.overlay.OverlayPublisher;
import games.alejandrocoria.mapfrontiers.client.territory.overlay.OverlayRefreshResult;
import games.alejandrocoria.mapfrontiers.client.territory.overlay.ReconciledOverlayList;

import java.util.List;

import journeymap.api.v2.client.model.MapImage;
import journeymap.api.v2.common.Context;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

final class EditablePointMarkers {
    private static final int FRAME_COUNT = 4;
    private static final int FRAME_TICKS = 2;
    private static final int PAUSE_TICKS = 25;
    /**
     * 4 frames of 2 ticks plus a 25-tick pause gives a 33-tick cycle.
     */
    private static final int CYCLE_TICKS = FRAME_COUNT * FRAME_TICKS + PAUSE_TICKS;
    private static final int DISPLAY_ORDER = 102;
    private static final String LAYER_NAME = "editable-points";
    private static final OverlayActivation ACTIVATION = OverlayActivation.of(
            Context.UI.Fullscreen,
            Context.MapType.values());

    private final Frame[] frames = new Frame[FRAME_COUNT];
    private final OverlayDisplayState displayState;

    private int animationTick;
    /**
     * Index of the frame whose image is opaque, or -1 when none is. It starts at 0 to match frame
     * 0 being created opaque.
     */
    private int activeFrame;

    EditablePointMarkers(OverlayPublisher overlayPublisher, ResourceKey<Level> dimension, int displaySize) {
        // One display state is shared by every marker of every frame.
        displayState = new OverlayDisplayState(
                dimension,
                ACTIVATION,
                0,
                0,
                DISPLAY_ORDER,
                null,
                null,
                null,
                null,
                null,
                null);

        for (int i = 0; i < frames.length; i++) {
            // Only frame 0 starts opaque, which agrees with the initial `activeFrame`.
            MapImage image = new MapImage(
                    Identifier.fromNamespaceAndPath("mapfrontiers", "textures/markers/editable/" + i + ".png"),
                    0,
                    0,
                    60,
                    60,
                    0xFFFFFFFF,
                    i == 0 ? 1F : 0F
            );
            MarkerImageConstants.applyDisplaySize(image, displaySize);
            // Each frame has its own list, whose slots are created on demand and published through
            // the given publisher.
            frames[i] = new Frame(image, new ReconciledOverlayList<>(
                    () -> new MarkerOverlaySlot("mapfrontiers", overlayPublisher)));
        }
    }

    void tick() {
        // Example: ticks 0–7 map to frames 0–3, with two ticks each. Ticks 8–32 give 4 or more,
        // which means -1 (pause). Tick 33 wraps to 0.
        animationTick = (animationTick + 1) % CYCLE_TICKS;
        int frame = animationTick / FRAME_TICKS;
        setActiveFrame(frame < FRAME_COUNT ? frame : -1);
    }

    void reconcile(List<BlockPos> activePoints, int selectedIndex) {
        // A single result spans all four frames, so a refresh logs at most once.
        OverlayRefreshResult result = new OverlayRefreshResult();
        for (Frame frame : frames) {
            ReconciledOverlayList<MarkerOverlaySlot> markers = frame.markers();
            markers.beginReconcile();
            for (int index = 0; index < activePoints.size(); index++) {
                // A slot is acquired for every index, including the selected one, so each list has
                // one slot per point in index order. A `selectedIndex` outside the range, such as
                // -1, hides nothing.
                MarkerOverlaySlot marker = markers.acquire();
                // The selected point keeps its slot but is hidden.
                if (index == selectedIndex) {
                    marker.reconcileVisibility(false, result, LAYER_NAME);
                } else {
                    marker.reconcile(activePoints.get(index), frame.image(), frame.image(),
                            displayState, true, result, LAYER_NAME);
                }
            }
            markers.finishReconcile(result, LAYER_NAME);
        }
        logFailures(result);
    }

    /**
     * All frame images are resized, the hidden ones too, so whichever frame becomes active next
     * already has the new size.
     */
    void setDisplaySize(int displaySize) {
        for (Frame frame : frames) {
            MarkerImageConstants.applyDisplaySize(frame.image(), displaySize);
        }
    }

    void clear() {
        // `animationTick` is not reset here, so a later `tick` carries on the cycle and can make a
        // frame opaque again.
        setActiveFrame(-1);
        OverlayRefreshResult result = new OverlayRefreshResult();
        for (Frame frame : frames) {
            frame.markers().clear(result, LAYER_NAME);
        }
        logFailures(result);
    }

    private void setActiveFrame(int frame) {
        // Returning early skips opacity writes on the second tick of a frame and throughout the
        // pause.
        if (frame == activeFrame) {
            return;
        }
        // Guards against -1, which stands for no frame visible.
        if (activeFrame >= 0) {
            frames[activeFrame].image().setOpacity(0F);
        }
        activeFrame = frame;
        if (activeFrame >= 0) {
            frames[activeFrame].image().setOpacity(1F);
        }
    }

    private static void logFailures(OverlayRefreshResult result) {
        if (result.hasFailures()) {
            MapFrontiers.LOGGER.error("Failed to update editable point markers: {}",
                    result.getFailureSummaries(), result.getFirstFailure());
        }
    }

    private record Frame(MapImage image, ReconciledOverlayList<MarkerOverlaySlot> markers) {
    }
}
