// Stand-in for Minecraft 1.12.2's BlockDoor: a door of two halves that opens by hand (not when made
// of iron), each half showing the other's part of the state; breaking either half takes the other
// and drops the door item once.
package net.minecraft.block;

import java.util.Locale;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * This door uses Block's full-cube box and placement rule, where Minecraft's door has a thin box
 * by facing and needs two free blocks on solid ground. There is no neighbour-update handling here,
 * so a lone half stays.
 */
public class BlockDoor extends Block {
    public static final PropertyDirection field_176520_a = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
    public static final PropertyEnum<EnumHingePosition> field_176521_M = PropertyEnum.func_177709_a("hinge", EnumHingePosition.class);
    public static final PropertyBool field_176522_N = PropertyBool.func_177716_a("powered");
    public static final PropertyEnum<EnumDoorHalf> field_176523_O = PropertyEnum.func_177709_a("half", EnumDoorHalf.class);

    protected BlockDoor(Material materialIn) {
        super(materialIn);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176520_a, EnumFacing.NORTH).func_177226_a(field_176519_b, false)
            .func_177226_a(field_176521_M, EnumHingePosition.LEFT).func_177226_a(field_176522_N, false).func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
    }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] { field_176523_O, field_176520_a, field_176519_b, field_176521_M, field_176522_N }); }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149686_d(IBlockState state) { return false; }

    private static boolean upper(IBlockState state) { return state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER; }

    /**
     * Toggles open on the lower half but plays no sound event, unlike Minecraft's door.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (field_149764_J == Material.field_151573_f) return false;
        BlockPos lower = upper(state) ? pos.func_177977_b() : pos;
        IBlockState lowerState = worldIn.func_180495_p(lower);
        if (lowerState.func_177230_c() != this) return false;
        worldIn.func_180501_a(lower, lowerState.func_177226_a(field_176519_b, !lowerState.func_177229_b(field_176519_b)), 10);
        return true;
    }

    /**
     * Unlike Minecraft, the other half goes at once in any game mode. Breaking the upper half
     * destroys the lower with its drop, while breaking the lower half removes the upper without
     * one.
     */
    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        BlockPos other = upper(state) ? pos.func_177977_b() : pos.func_177984_a();
        if (worldIn.func_180495_p(other).func_177230_c() != this) return;
        if (upper(state)) worldIn.func_175655_b(other, true);
        else worldIn.func_175698_g(other);
    }

    /** Each half as it shows: the upper one with the lower's facing and open, the lower with the upper's hinge and powered. */
    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        IBlockState other = worldIn.func_180495_p(upper(state) ? pos.func_177977_b() : pos.func_177984_a());
        if (other.func_177230_c() != this) return state;
        return upper(state) ? state.func_177226_a(field_176520_a, other.func_177229_b(field_176520_a)).func_177226_a(field_176519_b, other.func_177229_b(field_176519_b))
            : state.func_177226_a(field_176521_M, other.func_177229_b(field_176521_M)).func_177226_a(field_176522_N, other.func_177229_b(field_176522_N));
    }

    /**
     * The lower half drops the block's own item, where Minecraft's doors drop their separate door
     * item.
     */
    @Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return upper(state) ? Items.field_190931_a : Item.func_150898_a(this); }

    @Override
    public IBlockState func_176203_a(int meta) {
        return (meta & 8) > 0
            ? func_176223_P().func_177226_a(field_176523_O, EnumDoorHalf.UPPER).func_177226_a(field_176521_M, (meta & 1) > 0 ? EnumHingePosition.RIGHT : EnumHingePosition.LEFT).func_177226_a(field_176522_N, (meta & 2) > 0)
            : func_176223_P().func_177226_a(field_176523_O, EnumDoorHalf.LOWER).func_177226_a(field_176520_a, EnumFacing.func_176731_b(meta & 3).func_176735_f()).func_177226_a(field_176519_b, (meta & 4) > 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        if (upper(state)) return 8 | (state.func_177229_b(field_176521_M) == EnumHingePosition.RIGHT ? 1 : 0) | (state.func_177229_b(field_176522_N) ? 2 : 0);
        return state.func_177229_b(field_176520_a).func_176746_e().func_176736_b() | (state.func_177229_b(field_176519_b) ? 4 : 0);
    }

    public enum EnumDoorHalf implements IStringSerializable {
        UPPER, LOWER;
        @Override public String func_176610_l() { return name().toLowerCase(Locale.ROOT); }
    }

    public enum EnumHingePosition implements IStringSerializable {
        LEFT, RIGHT;
        @Override public String func_176610_l() { return name().toLowerCase(Locale.ROOT); }
    }
}
