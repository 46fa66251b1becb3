// Stand-in for Minecraft 1.12.2's BlockStateContainer: the states a block can take.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<IBlockState> states;

    public BlockStateContainer(Block blockIn) {
        block = blockIn;
        states = ImmutableList.of(new StateImplementation());
    }

    public IBlockState func_177621_b() { return states.get(0); }

    class StateImplementation implements IBlockState {
        @Override public Block func_177230_c() { return block; }
        @Override public Material func_185904_a() { return block.func_149688_o(this); }
        @Override public String toString() { return String.valueOf(block.getRegistryName()); }
    }
}
