// Stand-in for Minecraft 1.12.2's BlockSnow: a snow layer, 1 to 8 layers thick, resting on a full
// block, leaves or a full snow layer.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Keeps Block's full-cube box for every layer count, unlike Minecraft's snow, whose box grows with
 * its layers.
 */
public class BlockSnow extends Block {
    public static final PropertyInteger field_176315_a = PropertyInteger.func_177719_a("layers", 1, 8);

    public BlockSnow() { super(Material.field_151597_y); }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176315_a }); }
    @Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176315_a, (meta & 7) + 1); }
    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176315_a) - 1; }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149686_d(IBlockState state) { return false; }
    @Override public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) { return worldIn.func_180495_p(pos).func_177229_b(field_176315_a) == 1; }

    /**
     * Unlike Minecraft, this stub does not refuse ice, packed ice or barrier blocks below.
     */
    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        IBlockState below = worldIn.func_180495_p(pos.func_177977_b());
        Block block = below.func_177230_c();
        if (below.func_185904_a() == Material.field_151584_j) return true;
        if (block == this) return below.func_177229_b(field_176315_a) == 8;
        return block.func_149662_c(below) && block.func_149686_d(below) && below.func_185904_a().func_76220_a();
    }
}
