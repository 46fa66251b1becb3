/*
 * Shared setup for the mod's simple blocks. Each constructor uses one name for both func_149663_c
 * and the registry name, puts the block in the mod's creative tab and applies a sound type, with
 * SoundType.field_185851_d as the default. On the client, the render-layer method chooses a layer
 * per block.
 */
package com.brisarex.craftfallessentials.blocks;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.init.CEBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockBase extends Block {
    public BlockBase(String name, Material material) {
        this(name, material, SoundType.field_185851_d);
    }

    public BlockBase(String name, Material material, SoundType soundType) {
        super(material);
        this.func_149663_c(name);
        this.setRegistryName(name);
        this.func_149647_a(CraftfallEssentials.CREATIVE_TAB);
        this.func_149672_a(soundType);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // These are identity checks against the CEBlocks instances, so only those three blocks
        // render TRANSLUCENT. All other blocks keep the parent's layer.
        if (this == CEBlocks.SIMULATION || this == CEBlocks.SIMULATION_CIRCLE || this == CEBlocks.SERIOUS_TABLE) {
            return BlockRenderLayer.TRANSLUCENT;
        } else {
            return super.func_180664_k();
        }
    }

}
