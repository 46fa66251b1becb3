/*
 * Block drawn in the mipped cutout layer whose two boolean properties live in metadata bits 4 and
 * 8; they only take part in saving and reading the state.
 */
package com.brisarex.craftfallessentials.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;

/**
 * Leaves-like and not opaque. CHECK_DECAY and DECAYABLE are kept in the metadata like vanilla
 * leaves, but nothing decays.
 */
public class BlockSimulationLeaves extends Block {

    public static final PropertyBool CHECK_DECAY = PropertyBool.func_177716_a("check_decay");
    public static final PropertyBool DECAYABLE = PropertyBool.func_177716_a("decayable");

    public BlockSimulationLeaves(Material material, SoundType soundType) {
        super(material);
        this.func_149672_a(soundType);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(CHECK_DECAY, true).func_177226_a(DECAYABLE, true));
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT_MIPPED;
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // DECAYABLE is stored inverted, so a clear bit 4 means true. For example, meta 8 reads as
        // DECAYABLE true and CHECK_DECAY true, and meta 4 reads as both false.
        return this.func_176223_P().func_177226_a(DECAYABLE, (meta & 4) == 0).func_177226_a(CHECK_DECAY, (meta & 8) > 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Writes the inverse of func_176203_a, so the default state (both true) saves as 0 | 8 = 8
        // and reads back unchanged.
        return (state.func_177229_b(DECAYABLE) ? 0 : 4) | (state.func_177229_b(CHECK_DECAY) ? 8 : 0);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {CHECK_DECAY, DECAYABLE});
    }
}
