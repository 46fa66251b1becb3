/*
 * Falling-block version of BlockBase's setup. The same name goes to func_149663_c and the registry
 * name, and the block joins the mod's creative tab.
 */
package com.brisarex.craftfallessentials.blocks;

import com.brisarex.craftfallessentials.CraftfallEssentials;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;

public class BlockFallingBase extends BlockFalling {

    public BlockFallingBase(String name, Material material) {
        super(material);
        this.func_149663_c(name);
        this.setRegistryName(name);
        this.func_149647_a(CraftfallEssentials.CREATIVE_TAB);
    }

}
