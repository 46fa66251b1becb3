/*
 * Inventory tab, from the tab API the device screen registers, that asks the server to open the
 * device through MessageSendInfoToServer rather than opening a screen on the client. It is listed
 * only when the client config flag CELIOS_DEVICE is set. Drawing uses the creative-inventory tab
 * sprite sheet for the tab's shape and overlays a 64-by-64 region of CEIconHelper.ICONS at a 0.25
 * factor.
 */
package com.brisarex.craftfallessentials.device;

import com.brisarex.craftfallessentials.CEConfig;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageSendInfoToServer;
import com.brisarex.craftfallessentials.util.CEIconHelper;

import micdoodle8.mods.galacticraft.api.client.tabs.AbstractTab;
import micdoodle8.mods.galacticraft.api.client.tabs.TabRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class InventoryTabCeliosDevice extends AbstractTab {
    public InventoryTabCeliosDevice() {
        super(0, 0, 0, new ItemStack(Items.field_151065_br));
    }

    public void onTabClicked() {
        CEPacketDispatcher.sendToServer(new MessageSendInfoToServer(MessageSendInfoToServer.ServerMessageType.OPEN_CELIOS_DEVICE));
    }

    @Override
    public boolean shouldAddToList() {
        return CEConfig.CEConfigClient.CELIOS_DEVICE;
    }

    /**
     * Draws this tab button.
     */
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // Moves the tab sideways by the change in TabRegistry's potion offset and remembers the
        // new value, so each change is applied once. For example, an offset going from 0 to 60
        // moves the tab 60 px right.
        int newPotionOffset = TabRegistry.getPotionOffsetNEI();

        if (newPotionOffset != this.potionOffsetLast) {
            this.field_146128_h += newPotionOffset - this.potionOffsetLast;
            this.potionOffsetLast = newPotionOffset;
        }

        if (this.field_146125_m) {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            // field_146124_l picks the sprite: when set, the 25-px-tall one at row 3, drawn 3 px
            // lower; otherwise the 32-px one at row 32. An id of 2 takes the first 28-px column,
            // and any other id takes the second.
            int yTexPos = this.field_146124_l ? 3 : 32;
            int ySize = this.field_146124_l ? 25 : 32;
            int xOffset = this.field_146127_k == 2 ? 0 : 1;

            int yPos = this.field_146129_i + (this.field_146124_l ? 3 : 0);

            mc.field_71446_o.func_110577_a(new ResourceLocation("textures/gui/container/creative_inventory/tabs.png"));

            this.func_73729_b(this.field_146128_h, yPos, xOffset * 28, yTexPos, 28, ySize);

            RenderHelper.func_74520_c();

            // Both z levels are raised to 100 while drawing and reset to 0 at the end, so later
            // GUI drawing starts from the base level.
            this.field_73735_i = 100.0F;
            this.itemRender.field_77023_b = 100.0F;

            GlStateManager.func_179145_e();
            GlStateManager.func_179091_B();

            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(this.field_146128_h + 6, this.field_146129_i + 8, 0);
            // With the 0.25 factor, the 64-by-64 icon region covers 16 by 16 pixels, placed 6 and
            // 8 px inside the tab's corner.
            GlStateManager.func_179152_a(0.25F, 0.25F, 0.25F);

            mc.field_71446_o.func_110577_a(CEIconHelper.ICONS);
            this.func_73729_b(0, 0, 0, 0, 64, 64);

            GlStateManager.func_179121_F();

            GlStateManager.func_179140_f();

            GlStateManager.func_179147_l();

            this.itemRender.field_77023_b = 0.0F;
            this.field_73735_i = 0.0F;
            RenderHelper.func_74518_a();
        }
    }
}
