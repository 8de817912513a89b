// Stand-in for the map API's display contexts.
package journeymap.api.v2.common;

public final class Context {
    public enum UI { Fullscreen, Minimap }
    public enum MapType { Day, Night, Underground }
}
