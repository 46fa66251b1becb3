/*
 * Device screen that lists players in the content area and has a button (id 5) that sends a "/tpa
 * <name>" command for the selected player. The base setup calls addButtons before this class
 * creates playerList, so the button exists first. Its enabled state is then refreshed every frame
 * by drawContent, which the base draw method calls.
 */
package com.brisarex.craftfallessentials.device;

import com.brisarex.craftfallessentials.client.gui.GuiButtonTranslucentIcon;
import com.brisarex.craftfallessentials.init.CESounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lucraft.mods.lucraftcore.util.helper.StringHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiCeliosPlayers extends GuiCeliosDevice {

    public static List<CeliosWarp> WARPS_LIST = new ArrayList<>();

    public GuiPlayerList playerList;
    public GuiButton tpaButton;

    public GuiCeliosPlayers(GuiCeliosDevice previousMenu) {
        super(previousMenu);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        int i = (field_146294_l - xSize) / 2;
        int j = (field_146295_m - ySize) / 2;
        playerList = new GuiPlayerList(field_146297_k, this, i + 20, j + 20, 310, 150, 20, field_146294_l, field_146295_m);
    }

    @Override
    public void drawContent() {
        // Enabled only when a row is selected and that row's profile id differs from the local
        // player's, so the player cannot target themselves. This needs playerList, which exists
        // once setup has finished.
        tpaButton.field_146124_l = playerList.selected > -1 && !Objects.equals(playerList.players.get(playerList.selected).func_178845_a().getId(), field_146297_k.field_71439_g.func_146103_bH().getId());
    }

    @Override
    public void addButtons(int x, int y, int width, int height) {
        // Right-aligned below the content area: x + width - 60 lines its right edge up with the
        // area's, and y + 154 puts it 4 px under the 150-px-high area.
        this.func_189646_b(tpaButton = new GuiButtonTranslucentIcon(5, x + width - 60, y + 154, 60, 18, StringHelper.translateToLocal("craftfallessentials.celios_device.send_tpa")).setClickSound(CESounds.CELIOS_BUTTON));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        super.func_146284_a(button);

        // The selection is checked again here, and the command text is built from the selected
        // entry's profile name.
        if (button.field_146127_k == 5 && playerList.selected > -1) {
            String player = playerList.players.get(playerList.selected).func_178845_a().getName();
            Minecraft.func_71410_x().field_71439_g.func_71165_d("/tpa " + player);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);

        if (playerList != null) {
            playerList.drawScreen(mouseX, mouseY, partialTicks);
        }
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();

        if (playerList != null) {
            playerList.handleMouseInput(mouseX, mouseY);
        }
    }
}
