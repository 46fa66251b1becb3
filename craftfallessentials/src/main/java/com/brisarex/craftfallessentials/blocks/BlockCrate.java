/*
 * Block that owns a tile entity made by a supplier and treats it as an inventory when it is one:
 * right-clicking opens it on the server, and breaking spills its contents before the normal
 * removal.
 */
package com.brisarex.craftfallessentials.blocks;

import java.util.function.Supplier;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A crate whose slots open as a chest; breaking it drops what it holds.
 */
public class BlockCrate extends BlockBase {

    /**
     * Called once per placed crate, so it must return a new object on each call, or crates would
     * share one inventory.
     */
    private final Supplier<TileEntity> tileEntity;

    public BlockCrate(String name, Material material, SoundType soundType, Supplier<TileEntity> tileEntity) {
        super(name, material, soundType);
        this.tileEntity = tileEntity;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return tileEntity.get();
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // Only the server opens the inventory; both sides return true, so the click counts as
        // handled.
        if (!worldIn.field_72995_K) {
            TileEntity te = worldIn.func_175625_s(pos);
            if (te instanceof IInventory) {
                playerIn.func_71007_a((IInventory) te);
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof IInventory) {
            // Contents drop before super runs, because the super call removes the tile entity that
            // holds them.
            InventoryHelper.func_180175_a(worldIn, pos, (IInventory) te);
        }
        super.func_180663_b(worldIn, pos, state);
    }
}
