/*
 * Switchable light block with a single boolean ENABLED property, giving light level 15 when true
 * and 0 when false. Right-clicking flips the clicked block and spreads the same new value through
 * adjacent iron lights, so a connected run switches together. The value is stored in metadata bit
 * 0.
 */
package com.brisarex.craftfallessentials.blocks;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockIronLight extends BlockBase {

    public static final PropertyBool ENABLED = PropertyBool.func_177716_a("enabled");

    public BlockIronLight(String name, Material materialIn, SoundType soundType) {
        super(name, materialIn, soundType);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(ENABLED, true));
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        return this.func_176223_P();
    }

    /**
     * Called when the block is right-clicked; toggles this light and the lights connected to it.
     */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The new value is the inverse of the clicked block's state, so a mixed run ends up
        // matching it. Range 16 reaches the clicked block plus up to 15 more blocks along a chain.
        toggle(worldIn, state, pos, null, !state.func_177229_b(ENABLED), 16);
        return true;
    }

    /**
     * Each call sets ENABLED at pos, then recurses into every adjacent BlockIronLight except
     * previousPos, with range reduced by one. For example, range 2 changes the block and its
     * direct neighbours, and the calls made at 0 do nothing. Only the immediate predecessor is
     * excluded, so blocks in loops may be revisited, but range still bounds the depth.
     */
    public void toggle(World world, IBlockState state, BlockPos pos, BlockPos previousPos, boolean enabled, int range) {
        if(range > 0 && state.func_177230_c() instanceof BlockIronLight) {
            world.func_180501_a(pos, state.func_177226_a(ENABLED, enabled), 2);
            world.func_175704_b(pos, pos);
            world.func_175685_c(pos, this, true);

            for(EnumFacing facing : EnumFacing.field_82609_l) {
                IBlockState s = world.func_180495_p(pos.func_177972_a(facing));
                // Skipping previousPos stops a call from bouncing straight back; previousPos is
                // null on the right-click's first call.
                if(s.func_177230_c() instanceof BlockIronLight && (previousPos == null || !pos.func_177972_a(facing).equals(previousPos))) {
                    toggle(world, s, pos.func_177972_a(facing), pos, enabled, range-1);
                }
            }

        }
    }

    public int getLightValue(IBlockState state, IBlockAccess world,BlockPos pos) {
        return state.func_177229_b(ENABLED) ? 15 : 0;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // The parent is always asked with the enabled state, so the drop does not depend on
        // whether the light is on.
        return super.func_180660_a(this.func_176223_P().func_177226_a(ENABLED, true), rand, fortune);
    }

    /**
     * Convert the given metadata into a BlockState for this Block
     */
    @Override
    public IBlockState func_176203_a(int meta) {
        // Only bit 0 is read: meta 1 or 3 gives enabled, and 0 or 2 gives disabled.
        return this.func_176223_P().func_177226_a(ENABLED, (meta & 1) == 1);
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(ENABLED) ? 1 : 0;
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {ENABLED});
    }

}
