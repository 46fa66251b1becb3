/*
 * A ten-slot shelf that holds one item per slot, keeps an optional custom name, and sends its full
 * NBT to clients. The inventory field is the handler returned for the item capability, so
 * dropAllItems, func_189515_b and func_145839_a all work on the same slots. Each func_70296_d call
 * also passes the current block state to the world's func_184138_a. The update packet and the
 * update tag both carry the full func_189515_b output, which onDataPacket feeds back through
 * handleUpdateTag.
 */
package com.brisarex.craftfallessentials.tileentities;

import javax.annotation.Nullable;

import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityShelf extends TileEntity {

	/**
	 * Ten slots, each capped at one item by getSlotLimit, so inserting a stack of 64 leaves 63
	 * behind.
	 */
	public ItemStackHandler inventory = new ItemStackHandler(10) {

		@Override
		public int getSlotLimit(int slot) {
			return 1;
		}

	};
	private String customName;

	public void setCustomInventoryName(String name) {
		customName = name;
	}

	public void dropAllItems(World worldIn, BlockPos pos) {
		// The cast holds because getCapability returns inventory, an ItemStackHandler. Each
		// non-empty stack is spawned at pos and its slot is cleared, so a second call drops
		// nothing.
		IItemHandlerModifiable handler = (IItemHandlerModifiable) getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		for (int i = 0; i < handler.getSlots(); i++) {
			ItemStack stack = handler.getStackInSlot(i);
			if (!stack.func_190926_b()) {
				InventoryHelper.func_180173_a(field_145850_b, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
				handler.setStackInSlot(i, ItemStack.field_190927_a);
			}
		}
	}

	public ITextComponent func_145748_c_() {
		// A null or an empty customName both fall back to the "tile.shelf.name" translation, which
		// matches the write, where empty names are left out.
		return customName != null && !customName.isEmpty() ? new TextComponentString(customName)
				: new TextComponentTranslation("tile.shelf.name");
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return super.hasCapability(capability, facing) || capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
	}

	@SuppressWarnings("unchecked")
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T) inventory;
		return super.getCapability(capability, facing);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// "Inventory" is read after super. CustomName is taken only if it is stored as a string
		// tag, so when that tag is absent the current name stays.
		inventory.deserializeNBT(compound.func_74775_l("Inventory"));
		if (compound.func_150297_b("CustomName", Constants.NBT.TAG_STRING))
			customName = compound.func_74779_i("CustomName");
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74782_a("Inventory", inventory.serializeNBT());
		if (customName != null && !customName.isEmpty())
			compound.func_74778_a("CustomName", customName);
		return compound;
	}

	@Override
	public void func_70296_d() {
		super.func_70296_d();
		// Runs after super on every change and passes the same block state as both arguments, with
		// flag 3.
		func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()),
				func_145831_w().func_180495_p(func_174877_v()), 3);
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		super.onDataPacket(net, pkt);
		// The packet's compound is the full func_189517_E_ output. handleUpdateTag passes it to
		// func_145839_a, so the client loads the inventory and name the same way a saved tile
		// does.
		handleUpdateTag(pkt.func_148857_g());
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// The value 3 travels with the packet as its type. The data is everything func_189515_b
		// writes.
		return new SPacketUpdateTileEntity(field_174879_c, 3, func_189517_E_());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		// Writing into a new compound gives a tag holding both the parent's data and the Inventory
		// and CustomName keys.
		return func_189515_b(new NBTTagCompound());
	}

}
