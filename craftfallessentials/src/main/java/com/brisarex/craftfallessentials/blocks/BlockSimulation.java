/*
 * Horizontal-facing block that takes FACING straight from the placer's horizontal facing and saves
 * it in metadata as the horizontal index; it has no other state or behaviour.
 */
package com.brisarex.craftfallessentials.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A simulation piece (T, line or corner) turned to the way its placer faces.
 */
public class BlockSimulation extends BlockBase {

    /**
     * Limited to horizontal directions, so every value maps to a horizontal index.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    public BlockSimulation(String name, Material material, SoundType soundType) {
        super(name, material, soundType);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Unlike BlockShelf there is no reversal here: the piece points the same way its placer
        // looks.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Reads the index back with func_176731_b, the counterpart of func_176736_b below, so the
        // saved facing survives a reload.
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }
}
