// Stand-in for Minecraft 1.12.2's TileEntityLockable: a tile entity that is an inventory a player
// can open.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;

public abstract class TileEntityLockable extends TileEntity implements IInventory {
    public abstract Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn);
    public abstract String func_174875_k();
}
