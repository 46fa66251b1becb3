// Stand-in for Minecraft 1.12.2's IBlockState: one immutable state of a block.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
    Block func_177230_c();
    Collection<IProperty<?>> func_177227_a();
    <T extends Comparable<T>> T func_177229_b(IProperty<T> property);
    <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
    ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b();
    default Material func_185904_a() { return func_177230_c().func_149688_o(this); }
    default AxisAlignedBB func_185900_c(IBlockAccess worldIn, BlockPos pos) { return func_177230_c().func_185496_a(this, worldIn, pos); }
    default float func_185887_b(World worldIn, BlockPos pos) { return func_177230_c().func_176195_g(this, worldIn, pos); }
    default IBlockState func_185899_b(IBlockAccess blockAccess, BlockPos pos) { return func_177230_c().func_176221_a(this, blockAccess, pos); }
}
