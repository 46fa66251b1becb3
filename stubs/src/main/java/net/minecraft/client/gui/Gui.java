// Stand-in for Minecraft 1.12.2's Gui: drawing helpers; only text leaves a record.
package net.minecraft.client.gui;

/**
 * Rectangle and texture draws are empty here, unlike Minecraft, which renders them.
 */
public class Gui {
    protected float field_73735_i;

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {}
    public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {}

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}
    public void func_175174_a(float xCoord, float yCoord, int minU, int minV, int maxU, int maxV) {}
    public void func_73732_a(FontRenderer fontRendererIn, String text, int x, int y, int color) { fontRendererIn.func_175063_a(text, x - fontRendererIn.func_78256_a(text) / 2, y, color); }
}
