/*
 * Server-side slot layout for the gauntlet screen: one row of the gauntlet inventory's slots above
 * the player's 36 inventory slots. Nothing moves on shift-click, and the screen stays usable for
 * any player.
 */
package com.brisarex.craftfallessentials.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The gauntlet's stone slots in a row over the player's inventory.
 */
public class ContainerCeliosGauntlet extends Container {

    public ContainerCeliosGauntlet(EntityPlayer player, IInventory gauntlet) {
        for (int i = 0; i < gauntlet.func_70302_i_(); i++) {
            this.func_75146_a(new Slot(gauntlet, i, 35 + i * 18, 20));
        }
        for (int i = 0; i < 36; i++) {
            // i walks display order, and (i+9)%36 maps it to inventory index. Inventory slots 9 to
            // 35 fill three rows from y 51, and slots 0 to 8 form the hotbar row at y 109. For
            // example, i 27 maps to slot 0.
            this.func_75146_a(new Slot(player.field_71071_by, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 51 + i / 9 * 18 : 109));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        // Shift-click transfer returns an empty stack, so it moves nothing.
        return ItemStack.field_190927_a;
    }
}
