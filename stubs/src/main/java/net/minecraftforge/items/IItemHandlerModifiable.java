// Stand-in for Forge 1.12.2's IItemHandlerModifiable: an item handler whose slots can be set.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
    void setStackInSlot(int slot, ItemStack stack);

    /** What insertItem does for any modifiable handler: fills the slot up to its limit and returns the rest. */
    static ItemStack insert(IItemHandlerModifiable handler, int slot, ItemStack stack, boolean simulate) {
        if (stack.func_190926_b()) return ItemStack.field_190927_a;
        ItemStack existing = handler.getStackInSlot(slot);
        int limit = Math.min(handler.getSlotLimit(slot), stack.func_77976_d());
        if (!existing.func_190926_b()) {
            if (!ItemHandlerHelper.canItemStacksStack(stack, existing)) return stack;
            limit -= existing.func_190916_E();
        }
        if (limit <= 0) return stack;
        int moved = Math.min(limit, stack.func_190916_E());
        if (!simulate) handler.setStackInSlot(slot, ItemHandlerHelper.copyStackWithSize(stack, existing.func_190926_b() ? moved : existing.func_190916_E() + moved));
        return moved == stack.func_190916_E() ? ItemStack.field_190927_a : ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - moved);
    }

    /** What extractItem does: takes up to the amount from the slot. */
    static ItemStack extract(IItemHandlerModifiable handler, int slot, int amount, boolean simulate) {
        ItemStack existing = handler.getStackInSlot(slot);
        if (amount <= 0 || existing.func_190926_b()) return ItemStack.field_190927_a;
        int taken = Math.min(amount, existing.func_190916_E());
        if (!simulate) handler.setStackInSlot(slot, taken == existing.func_190916_E() ? ItemStack.field_190927_a : ItemHandlerHelper.copyStackWithSize(existing, existing.func_190916_E() - taken));
        return ItemHandlerHelper.copyStackWithSize(existing, taken);
    }
}
