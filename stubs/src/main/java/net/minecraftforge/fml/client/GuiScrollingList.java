// Stand-in for Forge 1.12.2's GuiScrollingList: a list of equal rows in a box; a click on a row
// selects it (twice within 250 ms is a double click). Rows draw through drawSlot.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;

public abstract class GuiScrollingList {
    protected final Minecraft client;
    protected final int listWidth, listHeight, screenWidth, screenHeight;
    protected final int top, bottom, right, left, slotHeight;
    protected float scrollDistance;
    private int lastIndex = -1;
    private long lastClickTime;

    public GuiScrollingList(Minecraft client, int width, int height, int top, int bottom, int left, int entryHeight, int screenWidth, int screenHeight) {
        this.client = client;
        this.listWidth = width;
        this.listHeight = height;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = width + left;
        this.slotHeight = entryHeight;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    protected abstract int getSize();
    protected abstract void elementClicked(int index, boolean doubleClick);
    protected abstract boolean isSelected(int index);
    protected abstract void drawBackground();
    protected abstract void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess);

    /**
     * Only the background and the visible rows are drawn, with no clipping to the box, no scroll
     * bar and no dragging, all of which Forge has.
     */
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawBackground();
        for (int i = 0; i < getSize(); i++) {
            int slotTop = top + 4 + i * slotHeight - (int) scrollDistance;
            if (slotTop + slotHeight - 4 >= top && slotTop <= bottom) drawSlot(i, right, slotTop, slotHeight - 4, Tessellator.func_178181_a());
        }
    }

    /**
     * Nothing here changes scrollDistance, so the mouse wheel never scrolls, unlike in Forge.
     */
    public void handleMouseInput(int mouseX, int mouseY) {
        if (!client.mouseDown || mouseX < left || mouseX >= right || mouseY < top || mouseY > bottom) return;
        int index = (mouseY - top - 4 + (int) scrollDistance) / slotHeight;
        if (mouseY - top - 4 + (int) scrollDistance < 0 || index >= getSize()) return;
        long now = System.currentTimeMillis();
        elementClicked(index, index == lastIndex && now - lastClickTime < 250L);
        lastIndex = index;
        lastClickTime = now;
    }
}
