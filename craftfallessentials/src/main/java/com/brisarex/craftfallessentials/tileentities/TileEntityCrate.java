/*
 * A 45-slot lockable loot container, opened through the vanilla chest container and exposed to
 * item-handling code through a Forge capability. One inventory list backs func_190576_q, the NBT
 * read and write, the emptiness check and every InvWrapper handed out, so all of these views see
 * the same stacks.
 */
package com.brisarex.craftfallessentials.tileentities;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

public class TileEntityCrate extends TileEntityLockableLoot {

	/**
	 * Fixed at 45 slots, which ContainerChest lays out as five rows of nine.
	 */
	private NonNullList<ItemStack> inventory = NonNullList.func_191197_a(45, ItemStack.field_190927_a);

	@Override
	protected NonNullList<ItemStack> func_190576_q() {
		return this.inventory;
	}

	@Override
	public int func_70302_i_() {
		return inventory.size();
	}

	@Override
	public boolean func_191420_l() {
		// Reports empty only when every slot passes func_190926_b. The first non-empty stack
		// returns false at once.
		for (ItemStack itemstack : this.inventory) {
			if (!itemstack.func_190926_b()) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		// func_184281_d receives the opening player before the container is built, so it runs on
		// every open.
		this.func_184281_d(playerIn);
		return new ContainerChest(playerInventory, this, playerIn);
	}

	@Override
	public String func_174875_k() {
		return "craftfallessentials:crate";
	}

	@Override
	public String func_70005_c_() {
		// Without a custom name, the name is func_149739_a of the block at this tile's position
		// plus ".name", so it depends on the block placed there.
		return this.func_145818_k_() ? this.field_190577_o
				: this.field_145850_b.func_180495_p(this.func_174877_v()).func_177230_c().func_149739_a() + ".name";
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		// Stacks are written only when func_184282_c returns false and read only when
		// func_184283_b returns false. CustomName is handled in both cases.
		if (!this.func_184282_c(compound))
			ItemStackHelper.func_191282_a(compound, this.inventory);

		if (this.func_145818_k_())
			compound.func_74778_a("CustomName", this.field_190577_o);

		return super.func_189515_b(compound);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		if (!this.func_184283_b(compound))
			ItemStackHelper.func_191283_b(compound, this.inventory);

		if (compound.func_150297_b("CustomName", Constants.NBT.TAG_STRING))
			this.field_190577_o = compound.func_74779_i("CustomName");

		super.func_145839_a(compound);
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return super.hasCapability(capability, facing)
				|| capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;
	}

	@SuppressWarnings("unchecked")
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		// Each call wraps this tile in a new InvWrapper, so callers never get the same handler
		// object twice. Every wrapper changes the one shared inventory.
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T) new InvWrapper(this);
		return super.getCapability(capability, facing);
	}
}
