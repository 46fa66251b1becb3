/*
 * Block that only passes its name, material and sound to BlockBase.
 */
package com.brisarex.craftfallessentials.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockSnowedStone extends BlockBase {

    public BlockSnowedStone(String name, Material material, SoundType soundType) {
        super(name, material, soundType);
    }
}
