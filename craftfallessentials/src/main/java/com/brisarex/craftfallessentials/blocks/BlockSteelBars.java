/*
 * Pane block; the constructor passes material and canDrop to the parent, then applies the given
 * sound type.
 */
package com.brisarex.craftfallessentials.blocks;

import net.minecraft.block.BlockPane;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockSteelBars extends BlockPane {

    public BlockSteelBars(Material materialIn, boolean canDrop, SoundType soundType) {
        super(materialIn, canDrop);
        this.func_149672_a(soundType);
    }

}
