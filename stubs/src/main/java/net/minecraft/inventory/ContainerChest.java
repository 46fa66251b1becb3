// Stand-in for Minecraft 1.12.2's ContainerChest: a chest's rows of nine over the player's inventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

public class ContainerChest extends Container {
    private final IInventory lowerChestInventory;

    public ContainerChest(IInventory playerInventory, IInventory chestInventory, EntityPlayer player) {
        lowerChestInventory = chestInventory;
        chestInventory.func_174889_b(player);
        int rows = chestInventory.func_70302_i_() / 9;
        for (int i = 0; i < rows * 9; i++) func_75146_a(new Slot(chestInventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        // Minecraft adds (rows - 4) * 18, not rows * 18, so these player slots sit 72 pixels lower
        // than its own.
        for (int i = 0; i < 36; i++) func_75146_a(new Slot(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, 103 + rows * 18 + (i < 27 ? i / 9 * 18 : 58)));
    }

    @Override public boolean func_75145_c(EntityPlayer playerIn) { return lowerChestInventory.func_70300_a(playerIn); }
    @Override public void func_75134_a(EntityPlayer playerIn) { lowerChestInventory.func_174886_c(playerIn); }
}
