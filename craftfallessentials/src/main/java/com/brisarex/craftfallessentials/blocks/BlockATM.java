/*
 * Plain block whose material and sound are fixed here; the caller supplies only its name.
 */
package com.brisarex.craftfallessentials.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

public class BlockATM extends BlockBase {

    public BlockATM(String name) {
        super(name, Material.field_151573_f, SoundType.field_185852_e);
    }
}
