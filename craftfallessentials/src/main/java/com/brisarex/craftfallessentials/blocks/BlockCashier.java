/*
 * Block that only passes its name and material to BlockBase.
 */
package com.brisarex.craftfallessentials.blocks;

import net.minecraft.block.material.Material;

public class BlockCashier extends BlockBase {

    public BlockCashier(String name, Material material) {
        super(name, material);
    }
}
