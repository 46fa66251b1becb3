/*
 * Plain block with a chosen material and sound and no behaviour of its own.
 */
package com.brisarex.craftfallessentials.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * Named and registered by the caller.
 */
public class BlockSimulationGrass extends Block {

    public BlockSimulationGrass(Material material, SoundType soundType) {
        super(material);
        this.func_149672_a(soundType);
    }
}
