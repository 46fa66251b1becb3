/*
 * Plain block; the constructor only sets the material and sound type, with no name or creative
 * tab.
 */
package com.brisarex.craftfallessentials.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockSimulationLog extends Block {
    public BlockSimulationLog(Material material, SoundType soundType) {
        super(material);
        this.func_149672_a(soundType);
    }
}
