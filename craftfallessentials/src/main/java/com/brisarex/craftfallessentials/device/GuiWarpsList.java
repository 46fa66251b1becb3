/*
 * Scrollable list of teleport destinations from GuiCeliosTeleportation.WARPS_LIST. Each row shows
 * an optional 32-by-32 icon from the device texture, the warp's display name and a coordinate
 * line. A single click only selects a row. A double click calls func_71053_j on the player, then
 * either sends "/home" or asks the server to warp through MessageWarp, and plays the teleport
 * sound.
 */
package com.brisarex.craftfallessentials.device;

import com.brisarex.craftfallessentials.client.gui.GuiScrollingListExt;
import com.brisarex.craftfallessentials.init.CESounds;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageWarp;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.text.TextFormatting;

public class GuiWarpsList extends GuiScrollingListExt {

    public GuiCeliosDevice parent;
    public int selected = -1;

    public GuiWarpsList(Minecraft client, GuiCeliosDevice parent, int xPos, int yPos, int width, int height, int entryHeight, int screenWidth, int screenHeight) {
        super(client, xPos, yPos, width, height, entryHeight, screenWidth, screenHeight);
        this.parent = parent;
    }

    @Override
    protected int getSize() {
        return GuiCeliosTeleportation.WARPS_LIST.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick) {
        // This selection belongs to the instance, unlike the static selection in the news list.
        selected = index;
        if (doubleClick) {
            Minecraft.func_71410_x().field_71439_g.func_71053_j();
            String s = GuiCeliosTeleportation.WARPS_LIST.get(index).key;
            // The key "home", in any letter case, goes through the /home command instead of the
            // warp packet.
            if(s.equalsIgnoreCase("home")) {
                Minecraft.func_71410_x().field_71439_g.func_71165_d("/home");
            }else{
                CEPacketDispatcher.sendToServer(new MessageWarp(s));
            }
            Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(CESounds.TELEPORT, 1.0F));
        }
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
        CeliosWarp warp = GuiCeliosTeleportation.WARPS_LIST.get(slotIdx);

        // The icon is skipped when iconPos is null or either of its coordinates is -1.
        if (warp.iconPos != null && warp.iconPos.x != -1 && warp.iconPos.y != -1) {
            mc.field_71446_o.func_110577_a(GuiCeliosDevice.TEX);

            GlStateManager.func_179094_E();
            GlStateManager.func_179131_c(1, 1, 1, 1);
            // iconPos picks a cell on a 32-px grid of the device texture. For example, (2, 1)
            // samples from (64, 32).
            parent.func_73729_b(left + 5, slotTop + 2, warp.iconPos.x * 32, warp.iconPos.y * 32, 32, 32);
            GlStateManager.func_179121_F();
        }

        String text = warp.displayName;

        int strWidth = mc.field_71466_p.func_78256_a(text);
        int ellipsisWidth = mc.field_71466_p.func_78256_a("...");
        // Subtracting 51 leaves room for the icon column, and the text starts at left + 46.
        int width = listWidth - 51;

        if (strWidth > width - 6 && strWidth > ellipsisWidth)
            text = mc.field_71466_p.func_78269_a(text, width - 6 - ellipsisWidth).trim() + "...";

        mc.field_71466_p.func_78276_b(text, left + 46, slotTop + 6, 0xFEFEFE);

        // The font flag is saved into unicode, set to true for the coordinate line and restored
        // afterwards, so later text drawn by the shared font renderer is unaffected.
        boolean unicode = mc.field_71466_p.func_82883_a();
        mc.field_71466_p.func_78264_a(true);

        // Produces text such as " (Dim: 0 | X: 10 | Y: 64 | Z: -5)", which is truncated by the
        // same rule as the name.
        String text1 = TextFormatting.GRAY + " (Dim: " + warp.pos.dim + " | X: " + warp.pos.posX + " | Y: " + warp.pos.posY + " | Z: " + warp.pos.posZ + ")";
        int strWidth1 = mc.field_71466_p.func_78256_a(text1);
        int ellipsisWidth1 = mc.field_71466_p.func_78256_a("...");
        int width1 = listWidth - 51;

        if (strWidth1 > width1 - 6 && strWidth1 > ellipsisWidth1)
            text1 = mc.field_71466_p.func_78269_a(text1, width1 - 6 - ellipsisWidth1).trim() + "...";

        // The second line is drawn 13 px below the name: slotTop + 19 against slotTop + 6.
        mc.field_71466_p.func_78276_b(text1, left + 46, slotTop + 19, 0xFEFEFE);

        mc.field_71466_p.func_78264_a(unicode);

        GlStateManager.func_179121_F();
    }
}
