/*
 * Base block set up to be drawn see-through, with one neighbour check that decides whether the
 * faces between two such blocks are hidden.
 */
package com.brisarex.craftfallessentials.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Glass-like: not opaque and drawn in the cutout layer. ignoreSimilarity says whether the faces
 * between two of these blocks are drawn.
 */
public class BlockCEGlass extends BlockBase {

    private final boolean ignoreSimilarity;

    public BlockCEGlass(String name, Material material, boolean ignoreSimilarity) {
        super(name, material);
        this.ignoreSimilarity = ignoreSimilarity;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        // Compares against this exact block instance, so two different glass blocks still draw
        // their shared face. With ignoreSimilarity false, two side-by-side blocks of this kind
        // hide the face between them.
        if (!ignoreSimilarity && world.func_180495_p(pos.func_177972_a(side)).func_177230_c() == this) {
            return false;
        }
        return super.func_176225_a(state, world, pos, side);
    }
}
