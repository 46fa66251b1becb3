// Stand-in for Minecraft 1.12.2's BlockFalling: a block that falls (it stays put in the stand-in).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFalling extends Block {
    public BlockFalling(Material materialIn) { super(materialIn); }
}
