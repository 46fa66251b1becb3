// Stand-in for Minecraft 1.12.2's BlockPane: a thin pane that may drop nothing when broken.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * This stub has no connection properties and keeps Block's full-cube box, unlike Minecraft's
 * panes.
 */
public class BlockPane extends Block {
    private final boolean canDrop;

    protected BlockPane(Material materialIn, boolean canDrop) {
        super(materialIn);
        this.canDrop = canDrop;
    }

    @Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return canDrop ? super.func_180660_a(state, rand, fortune) : Items.field_190931_a; }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149686_d(IBlockState state) { return false; }
}
