/*
 * Door whose item is read from the supplier only when a drop or a pick is asked for, so the block
 * can be built before its item exists.
 */
package com.brisarex.craftfallessentials.blocks;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A vanilla door whose item, picked and dropped, comes from the supplier.
 */
public class BlockCEDoor extends BlockDoor {

    private final Supplier<Item> item;

    public BlockCEDoor(Material material, Supplier<Item> item) {
        super(material);
        this.item = item;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // A door spans two blocks; only the lower half returns the item, while the upper returns
        // Items.field_190931_a, so a broken door yields one item.
        return state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER ? Items.field_190931_a : item.get();
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return new ItemStack(item.get());
    }
}
