// Stand-in for Minecraft 1.12.2's InventoryHelper: drops stacks into the world.
package net.minecraft.inventory;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_180175_a(World worldIn, BlockPos pos, IInventory inventory) {
        for (int i = 0; i < inventory.func_70302_i_(); i++) func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inventory.func_70304_b(i));
    }

    public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
        // Minecraft splits the stack into random-sized, scattered pieces; this drops one whole
        // copy.
        if (!stack.func_190926_b()) worldIn.func_72838_d(new EntityItem(worldIn, x + 0.5D, y + 0.5D, z + 0.5D, stack.func_77946_l()));
    }
}
