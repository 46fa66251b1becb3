/*
 * Scrollable list of the entries in NewsFeedHandler.NEWS, shared by every device screen. The
 * selection is a static field, so it outlives screen instances. GuiCeliosDevice reads it to enable
 * its read-more button and to pick the popup's entry.
 */
package com.brisarex.craftfallessentials.device;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.fml.client.GuiScrollingList;

public class GuiNewsFeedList extends GuiScrollingList {

    public GuiCeliosDevice parent;
    /**
     * -1 means no entry is selected.
     */
    public static int selected = -1;

    public GuiNewsFeedList(Minecraft client, GuiCeliosDevice parent, int width, int height, int top, int bottom, int left, int entryHeight, int screenWidth, int screenHeight) {
        super(client, width, height, top, bottom, left, entryHeight, screenWidth, screenHeight);
        this.parent = parent;
    }

    @Override
    protected int getSize() {
        return NewsFeedHandler.NEWS.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick) {
        // Clicking the selected row again clears the selection, and clicking any other row
        // replaces it.
        if (selected == index) selected = -1;
        else selected = index;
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
        GlStateManager.func_179094_E();
        Minecraft mc = Minecraft.func_71410_x();

        String text = NewsFeedHandler.NEWS.get(slotIdx).func_150254_d();

        GlStateManager.func_179109_b(0, 0, 0);
        int strWidth = mc.field_71466_p.func_78256_a(text);
        int ellipsisWidth = mc.field_71466_p.func_78256_a("...");
        // The text width is the list width less 10, leaving room for the 5-px left inset used when
        // drawing.
        int width = listWidth - 10;

        // Too-wide text is cut to width - 6 - the ellipsis width, and "..." is appended. For
        // example, a 107-px list gives width 97, so a long entry is cut to 91 minus the ellipsis
        // width. The second test leaves text alone when it is no wider than the ellipsis itself.
        if (strWidth > width - 6 && strWidth > ellipsisWidth)
            text = mc.field_71466_p.func_78269_a(text, width - 6 - ellipsisWidth).trim() + "...";

        mc.field_71466_p.func_78276_b(text, left + 5, slotTop + 4, 0xFEFEFE);

        GlStateManager.func_179121_F();
    }

}
