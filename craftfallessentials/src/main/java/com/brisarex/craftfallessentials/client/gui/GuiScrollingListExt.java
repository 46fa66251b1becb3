package com.brisarex.craftfallessentials.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.client.GuiScrollingList;

/**
 * Forge's scrolling list placed by its top left corner and size.
 */
public abstract class GuiScrollingListExt extends GuiScrollingList {

    public GuiScrollingListExt(Minecraft client, int x, int y, int width, int height, int entryHeight, int screenWidth, int screenHeight) {
        super(client, width, height, y, y + height, x, entryHeight, screenWidth, screenHeight);
    }
}
