// Stand-in for Minecraft 1.12.2's GuiInventory: the player's inventory screen, with the registered
// inventory tabs above it.
package net.minecraft.client.gui.inventory;

import micdoodle8.mods.galacticraft.api.client.tabs.TabRegistry;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;

public class GuiInventory extends GuiScreen {
    public GuiInventory(EntityPlayer player) {}

    @Override
    public void func_73866_w_() {
        int guiLeft = (field_146294_l - 176) / 2, guiTop = (field_146295_m - 166) / 2;
        TabRegistry.updateTabValues(guiLeft, guiTop, GuiInventory.class);
        TabRegistry.addTabsToList(field_146292_n);
    }

    @Override public boolean func_73868_f() { return false; }
}
