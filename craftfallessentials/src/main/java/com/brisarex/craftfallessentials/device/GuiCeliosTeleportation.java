/*
 * Device screen that builds a scrolling warp list inside its centred area on init and forwards
 * drawing and mouse input to that list. It has no buttons or content of its own. WARPS_LIST is a
 * static list shared by every instance.
 */
package com.brisarex.craftfallessentials.device;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's warp list over its content area.
 */
public class GuiCeliosTeleportation extends GuiCeliosDevice {

    /**
     * Static, so its contents outlive any single screen instance.
     */
    public static List<CeliosWarp> WARPS_LIST = new ArrayList<>();

    public GuiWarpsList warpsList;

    public GuiCeliosTeleportation(GuiCeliosDevice previousMenu) {
        super(previousMenu);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        int i = (field_146294_l - xSize) / 2;
        int j = (field_146295_m - ySize) / 2;
        // Rebuilt on every init, so the list follows the current screen size. It sits 20 px into
        // the centred area, is 310 by 150 px and has 40 px rows.
        warpsList = new GuiWarpsList(field_146297_k, this, i + 20, j + 20, 310, 150, 40, field_146294_l, field_146295_m);
    }

    @Override
    public void drawContent() {
    }

    @Override
    public void addButtons(int x, int y, int width, int height) {
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // The null checks cover drawing or input that arrives before init has built the list.
        if (warpsList != null) {
            warpsList.drawScreen(mouseX, mouseY, partialTicks);
        }
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        if (warpsList != null) {
            warpsList.handleMouseInput(mouseX, mouseY);
        }
    }
}
