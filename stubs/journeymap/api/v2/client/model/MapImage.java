// Stand-in for the map API's marker image: opacity and display size.
package journeymap.api.v2.client.model;

import net.minecraft.resources.Identifier;

public class MapImage {
    private final Identifier texture;
    private float opacity;
    private double displayWidth;

    public MapImage(Identifier texture, int x, int y, int width, int height, int color, float opacity) {
        this.texture = texture;
        this.opacity = opacity;
    }

    public float getOpacity() { return opacity; }
    public void setOpacity(float opacity) { this.opacity = opacity; }
    public void setDisplayWidth(double displayWidth) { this.displayWidth = displayWidth; }
    /**
     * Height is dropped in this stub, unlike JourneyMap's MapImage, which stores it.
     */
    public void setDisplayHeight(double displayHeight) { }

    @Override
    public String toString() { return texture.path() + " " + displayWidth + "px"; }
}
