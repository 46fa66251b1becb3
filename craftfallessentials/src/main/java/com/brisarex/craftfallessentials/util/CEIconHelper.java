package com.brisarex.craftfallessentials.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class CEIconHelper {

    public static final ResourceLocation ICONS = new ResourceLocation("craftfallessentials", "textures/gui/icons.png");

    /**
     * Draws the 16x16 icon at column u, row v of the icon sheet at x, y.
     */
    public static void drawIcon(Minecraft mc, Gui gui, int x, int y, int u, int v) {
        mc.field_71446_o.func_110577_a(ICONS);
        gui.func_73729_b(x, y, u * 16, v * 16, 16, 16);
    }
}
