/*
 * Keeps a two-high block consistent through a HALF property held in one metadata bit. Placement
 * checks for room above and writes the upper half there. Harvesting either half removes its
 * partner, and only the lower half yields the item chosen by dropItem, which setDropItem can swap.
 */
package com.brisarex.craftfallessentials.blocks;

import java.util.Locale;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block two high: placing the lower half adds the upper one, breaking either breaks both, and
 * the drop item comes once.
 */
public class BlockDouble extends BlockModelled {

    public static final PropertyEnum<EnumHalf> HALF = PropertyEnum.func_177709_a("half", EnumHalf.class);

    /**
     * Maps this block to the item it drops or is picked as; the default applies Item.func_150898_a
     * to the block itself.
     */
    private Function<Block, Item> dropItem = Item::func_150898_a;

    public BlockDouble(String name, Material material, SoundType soundType) {
        super(name, material, soundType);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(HALF, EnumHalf.LOWER));
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public BlockDouble setDropItem(Function<Block, Item> dropItem) {
        this.dropItem = dropItem;
        return this;
    }

    private static boolean isUpper(IBlockState state) {
        return state.func_177229_b(HALF) == EnumHalf.UPPER;
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // The spot above must also pass func_176200_f, because func_180633_a writes the upper half
        // there without checking again.
        return super.func_176196_c(worldIn, pos) && worldIn.func_180495_p(pos.func_177984_a()).func_177230_c().func_176200_f(worldIn, pos.func_177984_a());
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        worldIn.func_180501_a(pos.func_177984_a(), state.func_177226_a(HALF, EnumHalf.UPPER), 2);
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        // Finds the partner half and touches it only if it is still this block, so a half whose
        // partner is already gone breaks alone.
        BlockPos other = isUpper(state) ? pos.func_177977_b() : pos.func_177984_a();
        if (worldIn.func_180495_p(other).func_177230_c() == this) {
            if (isUpper(state)) {
                // Breaking the upper half destroys the lower one with drops on, since the upper
                // yields nothing. Breaking the lower half removes the upper one without drops,
                // because the lower already gives the item.
                worldIn.func_175655_b(other, true);
            } else {
                worldIn.func_175698_g(other);
            }
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return isUpper(state) ? Items.field_190931_a : dropItem.apply(this);
    }

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        return new ItemStack(dropItem.apply(this));
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Only bit 1 is read: meta 1 gives UPPER and 0 gives LOWER, while higher bits are ignored,
        // so meta 3 also reads as UPPER.
        return this.func_176223_P().func_177226_a(HALF, (meta & 1) == 1 ? EnumHalf.UPPER : EnumHalf.LOWER);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return isUpper(state) ? 1 : 0;
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {HALF});
    }

    public enum EnumHalf implements IStringSerializable {
        LOWER, UPPER;

        @Override
        public String func_176610_l() {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
