/*
 * Scrolling list of the players known to the client connection, shown by profile name. Clicking a
 * row stores its index in selected, and that same index drives the selection highlight.
 */
package com.brisarex.craftfallessentials.device;

import com.brisarex.craftfallessentials.client.gui.GuiScrollingListExt;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.renderer.Tessellator;

/**
 * The players online, by name; a click selects a row.
 */
public class GuiPlayerList extends GuiScrollingListExt {

    public GuiCeliosDevice parent;
    public List<NetworkPlayerInfo> players;
    /**
     * -1 means no row is selected. The field is public, so other screens can read the choice.
     */
    public int selected = -1;

    public GuiPlayerList(Minecraft client, GuiCeliosDevice parent, int xPos, int yPos, int width, int height, int entryHeight, int screenWidth, int screenHeight) {
        super(client, xPos, yPos, width, height, entryHeight, screenWidth, screenHeight);
        this.parent = parent;
        // This is a copy taken at construction, so players who join or leave later don't appear
        // until a new list is built.
        this.players = new ArrayList<>(client.func_147114_u().func_175106_d());
    }

    @Override
    protected int getSize() {
        return players.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick) {
        selected = index;
    }

    @Override
    protected boolean isSelected(int index) {
        return selected == index;
    }

    @Override
    protected void drawBackground() {
    }

    @Override
    protected void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess) {
        client.field_71466_p.func_78276_b(players.get(slotIdx).func_178845_a().getName(), left + 5, slotTop + 4, 0xFEFEFE);
    }
}
