/*
 * Device screen that adds a lore-book list sized to the 310-by-150 content area. It forwards
 * drawing and mouse input to that list after the base screen's own handling. It adds no buttons
 * and draws no extra content, so the list supplies all of the page.
 */
package com.brisarex.craftfallessentials.device;

import java.io.IOException;

public class GuiCeliosLoreBooks extends GuiCeliosDevice {

    public GuiLoreBookList bookList;

    public GuiCeliosLoreBooks(GuiCeliosDevice previousMenu) {
        super(previousMenu);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        int i = (field_146294_l - xSize) / 2;
        int j = (field_146295_m - ySize) / 2;
        // Created after super's setup, so bookList is null while the base class runs addButtons.
        bookList = new GuiLoreBookList(field_146297_k, this, i + 20, j + 20, 310, 150, 20, field_146294_l, field_146295_m);
    }

    @Override
    public void drawContent() {

    }

    @Override
    public void addButtons(int x, int y, int width, int height) {

    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Base drawing runs first, so the list is drawn on top of the panel and background.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        if (bookList != null) {
            bookList.drawScreen(mouseX, mouseY, partialTicks);
        }
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();

        if (bookList != null) {
            // mouseX and mouseY are the values the base class saved during the last draw.
            bookList.handleMouseInput(mouseX, mouseY);
        }
    }
}
