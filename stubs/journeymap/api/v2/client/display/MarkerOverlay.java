// Stand-in for the map API's marker overlay: keeps its point and icon.
package journeymap.api.v2.client.display;

import journeymap.api.v2.client.model.MapImage;
import journeymap.api.v2.common.Context;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record MarkerOverlay(String modId, BlockPos point, MapImage icon) {
    /**
     * These setters drop their values, unlike JourneyMap's MarkerOverlay, which keeps them.
     */
    public void setHoverIcon(MapImage hoverIcon) { }
    public void setDimension(ResourceKey<Level> dimension) { }
    public void setActiveUIs(Context.UI... uis) { }
    public void setActiveMapTypes(Context.MapType... mapTypes) { }
    public void setDisplayOrder(int displayOrder) { }
}
