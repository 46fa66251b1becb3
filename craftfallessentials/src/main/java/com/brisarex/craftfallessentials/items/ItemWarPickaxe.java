/*
 * Defines a diamond-material pickaxe item that registers itself as war_pickaxe under the
 * craftfallessentials namespace. It refuses book enchanting. Each time it starts breaking a block,
 * it hands the stack a fresh, empty NBTTagCompound before deferring to the inherited break
 * handling.
 */
package com.brisarex.craftfallessentials.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemWarPickaxe extends ItemPickaxe {
    public ItemWarPickaxe() {
        super(Item.ToolMaterial.DIAMOND);
        this.func_77656_e(1);

        this.func_77655_b("war_pickaxe");
        this.setRegistryName("craftfallessentials", "war_pickaxe");
        this.func_77637_a(CreativeTabs.field_78040_i);
    }

    @Override
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) {
        // A new compound is built on every call, so no tag object is shared between stacks or
        // between successive block breaks.
        itemstack.func_77982_d(new NBTTagCompound());
        return super.onBlockStartBreak(itemstack, pos, player);
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public boolean func_77616_k(ItemStack stack) {
        return false;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // Returns false for every book and every stack, whatever their contents.
        return false;
    }
}
