// Stand-in for Forge 1.12.2's InvWrapper: an item handler over a vanilla inventory's slots.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
    private final IInventory inv;

    public InvWrapper(IInventory inv) { this.inv = inv; }

    @Override public int getSlots() { return inv.func_70302_i_(); }
    @Override public ItemStack getStackInSlot(int slot) { return inv.func_70301_a(slot); }
    @Override public void setStackInSlot(int slot, ItemStack stack) { inv.func_70299_a(slot, stack); }
    /**
     * No markDirty call follows a real insert or extract here, unlike Forge's wrapper.
     */
    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return inv.func_94041_b(slot, stack) ? IItemHandlerModifiable.insert(this, slot, stack, simulate) : stack; }
    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) { return IItemHandlerModifiable.extract(this, slot, amount, simulate); }
    @Override public int getSlotLimit(int slot) { return inv.func_70297_j_(); }
}
