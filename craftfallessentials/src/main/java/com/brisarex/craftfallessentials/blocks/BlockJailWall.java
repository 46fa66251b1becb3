/*
 * Bare block that exists to carry a tile entity: hasTileEntity always reports one, and
 * createTileEntity asks the supplier, which must hand out a fresh object for each placed block.
 */
package com.brisarex.craftfallessentials.blocks;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Named and registered by the caller; its tile entity comes from the supplier.
 */
public class BlockJailWall extends Block {

    private final Supplier<TileEntity> tileEntity;

    public BlockJailWall(Material material, Supplier<TileEntity> tileEntity) {
        super(material);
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
}
