package com.brisarex.craftfallessentials.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * A block drawn from its own model, so it is neither a full nor an opaque cube.
 */
public class BlockModelled extends BlockBase {

    public BlockModelled(String name, Material material) {
        super(name, material);
    }

    public BlockModelled(String name, Material material, SoundType soundType) {
        super(name, material, soundType);
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
}
