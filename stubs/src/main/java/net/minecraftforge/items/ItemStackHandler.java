// Stand-in for Forge 1.12.2's ItemStackHandler: a list of slots saved as NBT.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<NBTTagCompound> {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler() { this(1); }
    public ItemStackHandler(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }

    @Override public int getSlots() { return stacks.size(); }
    /**
     * An out-of-range slot fails in the list's own check; Forge throws its own error naming the
     * slot.
     */
    @Override public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    @Override public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
    @Override public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return IItemHandlerModifiable.insert(this, slot, stack, simulate); }
    @Override public ItemStack extractItem(int slot, int amount, boolean simulate) { return IItemHandlerModifiable.extract(this, slot, amount, simulate); }
    @Override public int getSlotLimit(int slot) { return 64; }
    protected void onContentsChanged(int slot) {}

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).func_190926_b()) continue;
            NBTTagCompound item = stacks.get(i).func_77955_b(new NBTTagCompound());
            item.func_74768_a("Slot", i);
            items.func_74742_a(item);
        }
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("Items", items);
        nbt.func_74768_a("Size", stacks.size());
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        // No onLoad hook runs after reading, unlike Forge.
        stacks = NonNullList.func_191197_a(nbt.func_150297_b("Size", 3) ? nbt.func_74762_e("Size") : stacks.size(), ItemStack.field_190927_a);
        NBTTagList items = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); i++) {
            int slot = items.func_150305_b(i).func_74762_e("Slot");
            if (slot >= 0 && slot < stacks.size()) stacks.set(slot, new ItemStack(items.func_150305_b(i)));
        }
    }
}
