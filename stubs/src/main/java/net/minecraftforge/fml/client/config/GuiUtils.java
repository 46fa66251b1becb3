// Stand-in for Forge 1.12.2's GuiUtils: texture drawing helpers that draw nothing.
package net.minecraftforge.fml.client.config;

import net.minecraft.util.ResourceLocation;

public class GuiUtils {
    public static void drawContinuousTexturedBox(ResourceLocation res, int x, int y, int u, int v, int width, int height, int textureWidth, int textureHeight, int topBorder, int bottomBorder, int leftBorder, int rightBorder, float zLevel) {}
}
