// Stand-in for Lucraft Core's LCRenderHelper: the partial tick of the frame and lightmap helpers that do nothing.
package lucraft.mods.lucraftcore.util.helper;

public class LCRenderHelper {
    public static float renderTick;

    public static void setLightmapTextureCoords(float x, float y) {}
    public static void restoreLightmapTextureCoords() {}
}
