/*
 * Horizontal-facing block backed by a TileEntityShelf whose item handler holds the stock. On the
 * server, clicks move single items between the player's hand and the handler, and each move marks
 * the tile entity changed. Breaking asks the tile entity to drop everything. Facing is stored in
 * metadata as its horizontal index.
 */
package com.brisarex.craftfallessentials.blocks;

import com.brisarex.craftfallessentials.tileentities.TileEntityShelf;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Faces its placer. Right-clicking with an item puts one of it into the first free slot; with an
 * empty hand it gives back the last filled slot. Breaking it drops what it holds.
 */
public class BlockShelf extends BlockBase {

    /**
     * Only horizontal directions are allowed, so every value fits the horizontal index used for
     * metadata.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    public BlockShelf(String name, Material material) {
        super(name, material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileEntityShelf();
    }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // Sets FACING by passing the placer's horizontal facing through func_176734_d, so the
        // front depends on where the placer stands, not on the clicked face.
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d());
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        TileEntity te = worldIn.func_175625_s(pos);
        // On the client, or with a missing or foreign tile entity, this returns true without a
        // change, so only the server edits the stock while the click is still consumed.
        if (worldIn.field_72995_K || !(te instanceof TileEntityShelf)) {
            return true;
        }
        IItemHandler inventory = ((TileEntityShelf) te).inventory;
        ItemStack held = playerIn.func_184586_b(hand);
        if (!held.func_190926_b()) {
            // Fills the lowest empty slot with a one-item copy and takes one from the hand; on a
            // full shelf the hand is left untouched.
            for (int i = 0; i < inventory.getSlots(); i++) {
                if (inventory.getStackInSlot(i).func_190926_b()) {
                    inventory.insertItem(i, ItemHandlerHelper.copyStackWithSize(held, 1), false);
                    held.func_190918_g(1);
                    // Marks the tile entity changed so the new stock is saved.
                    te.func_70296_d();
                    break;
                }
            }
        } else {
            // Searches from the last slot down, so items come back in reverse order of insertion:
            // with slots 0 and 1 filled, an empty hand takes from slot 1.
            for (int i = inventory.getSlots() - 1; i >= 0; i--) {
                if (!inventory.getStackInSlot(i).func_190926_b()) {
                    // The hand is empty here, so putting the extracted one-item stack in it loses
                    // nothing.
                    playerIn.func_184611_a(hand, inventory.extractItem(i, 1, false));
                    te.func_70296_d();
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
        TileEntity te = worldIn.func_175625_s(pos);
        if (te instanceof TileEntityShelf) {
            ((TileEntityShelf) te).dropAllItems(worldIn, pos);
        }
        super.func_180663_b(worldIn, pos, state);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(FACING).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {FACING});
    }
}
