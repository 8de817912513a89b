// Plays the hosts that start the two classes: Minecraft, the map and the frontier editor.
package games.alejandrocoria.mapfrontiers.client.territory.frontier;

import static org.junit.Assert.assertEquals;

import games.alejandrocoria.mapfrontiers.client.gui.component.button.BannerLinkButton;
import games.alejandrocoria.mapfrontiers.client.territory.overlay.OverlayPublisher;

import java.util.ArrayList;
import java.util.List;

import journeymap.api.v2.client.IClientAPI;
import journeymap.api.v2.client.display.MarkerOverlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import org.junit.Test;

public class ExampleTest {
    /**
     * Drives a banner button and then the editable markers against fake hosts, and returns each
     * observed line in order for the test to compare.
     */
    static List<String> run() {
        List<String> seen = new ArrayList<>();
        // The static stub Minecraft instance keeps this GUI scale for every later run in the same
        // JVM.
        Minecraft.getInstance().getWindow().setGuiScale(3);
        BannerLinkButton button = new BannerLinkButton(Identifier.fromNamespaceAndPath("mapfrontiers", "banner.png"),
                100, 20, Component.literal("link"), b -> seen.add("pressed"));
        button.setScaleFactor(2F);
        button.setFocused(true);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        button.extractContents(graphics, 0, 0, 0F);
        // The expected 68x15 differs from the 100x20 passed in, so the button has resized itself
        // by this point.
        seen.add(button.getWidth() + "x" + button.getHeight() + " " + graphics.drawn);
        button.onPress();

        List<MarkerOverlay> map = new ArrayList<>();
        IClientAPI api = new IClientAPI() {
            public void show(MarkerOverlay overlay) throws Exception {
                // Any point below y -64 throws, so the marker at y -80 never reaches map, while
                // the other two do.
                if (overlay.point().y() < -64) {
                    throw new Exception("below the world");
                }
                map.add(overlay);
            }

            public void remove(MarkerOverlay overlay) {
                map.remove(overlay);
            }
        };
        EditablePointMarkers markers = new EditablePointMarkers(new OverlayPublisher(api),
                new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "overworld")), 16);
        markers.reconcile(List.of(new BlockPos(0, 64, 0), new BlockPos(9, 64, 0), new BlockPos(0, -80, 0)), 1);
        // Set after reconcile, yet the expected lines show 24.0px, so the icons of existing
        // markers take the new size.
        markers.setDisplaySize(24);
        for (int tick = 0; tick < 8; tick++) {
            markers.tick();
            // Lists only icons with opacity above zero; the test expects exactly one per tick for
            // seven ticks and none on the eighth.
            seen.add(map.stream().map(MarkerOverlay::icon).filter(i -> i.getOpacity() > 0F).toList().toString());
        }
        // Expected to take every remaining marker off the fake map, leaving 0.
        markers.clear();
        seen.add(map.size() + " markers left");
        return seen;
    }

    public static void main(String[] args) {
        run().forEach(System.out::println);
    }

    @Test
    public void showsBannerAndAnimatesMarkers() {
        List<String> expected = new ArrayList<>(List.of("68x15 [banner.png at 1,1 scaled 0.6666667, outline 102x22]",
                "pressed"));
        // Frames run 0, 1, 1, 2, 2, 3, 3 over the first seven ticks, and the eighth tick gives []
        // before clear.
        for (int frame : new int[] {0, 1, 1, 2, 2, 3, 3}) {
            expected.add("[textures/markers/editable/" + frame + ".png 24.0px]");
        }
        expected.addAll(List.of("[]", "0 markers left"));
        assertEquals(expected, run());
    }
}
