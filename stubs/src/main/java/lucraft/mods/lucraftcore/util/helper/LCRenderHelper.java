// Stand-in for Lucraft Core's LCRenderHelper: the partial tick of the frame and lightmap helpers that do nothing.
package lucraft.mods.lucraftcore.util.helper;

public class LCRenderHelper {
    public static float renderTick;

    public static void setLightmapTextureCoords(float x, float y) {}
    public static void restoreLightmapTextureCoords() {}
    /** Draws the text with an outline around it: only the text is recorded. */
    public static void drawStringWithOutline(String string, int posX, int posY, int fontColor, int outlineColor) {
        net.minecraft.client.Minecraft.func_71410_x().field_71466_p.func_78276_b(string, posX, posY, fontColor);
    }
}
