/*
 * Scrolling list inside a device screen. It reads the player's unlocked lore books from the
 * capability whenever it needs them, instead of keeping its own copy. A click opens a GuiPopup
 * with the book's title and text, whose single back option reopens the parent device screen.
 */
package com.brisarex.craftfallessentials.device;

import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.client.gui.GuiPopup;
import com.brisarex.craftfallessentials.client.gui.GuiScrollingListExt;
import com.brisarex.craftfallessentials.util.LoreBookUtil;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.text.TextComponentTranslation;

/**
 * The lore books the player has unlocked, by title; a click opens the book.
 */
public class GuiLoreBookList extends GuiScrollingListExt {

    public GuiCeliosDevice parent;

    public GuiLoreBookList(Minecraft client, GuiCeliosDevice parent, int xPos, int yPos, int width, int height, int entryHeight, int screenWidth, int screenHeight) {
        super(client, xPos, yPos, width, height, entryHeight, screenWidth, screenHeight);
        this.parent = parent;
    }

    /**
     * Fetched anew on each call, so size, drawing and clicks all see the current unlock list.
     */
    private List<LoreBookUtil.LoreEntry> books() {
        return client.field_71439_g.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).unlockedLoreBooks();
    }

    @Override
    protected int getSize() {
        return books().size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick) {
        LoreBookUtil.LoreEntry entry = books().get(index);
        // The popup keeps its default closeable setting, so Escape closes it too. The back option
        // returns to the parent instead.
        client.func_147108_a(new GuiPopup(entry.getTitle(), entry.getText()).addOption(new GuiPopup.PopupOption(new TextComponentTranslation("gui.back"), (mc, popup, lines) -> mc.func_147108_a(parent))));
    }

    @Override
    protected boolean isSelected(int index) {
        // No row is ever drawn as selected.
        return false;
    }

    @Override
    protected void drawBackground() {
    }

    @Override
    protected void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess) {
        // Draws the title 5 px from the left edge and 4 px into the row.
        client.field_71466_p.func_78276_b(books().get(slotIdx).getTitle().func_150254_d(), left + 5, slotTop + 4, 0xFEFEFE);
    }
}
