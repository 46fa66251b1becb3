// Stand-in for Minecraft 1.12.2's InventoryPlayer: 36 main slots (the first 9 the hotbar), 4 armour
// slots and the off hand.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    private ItemStack carried = ItemStack.field_190927_a;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer playerIn) { field_70458_d = playerIn; }

    /**
     * Only the 36 main slots are ticked here; vanilla ticks the armour and off-hand stacks too,
     * passing each list's own index.
     */
    public void func_70429_k() {
        for (int i = 0; i < field_70462_a.size(); i++) {
            ItemStack stack = field_70462_a.get(i);
            if (!stack.func_190926_b()) stack.func_77973_b().func_77663_a(stack, field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
        }
    }

    public ItemStack func_70448_g() { return field_70462_a.get(field_70461_c); }
    public ItemStack func_70445_o() { return carried; }
    public void func_70437_b(ItemStack stack) { carried = stack; }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); i++) if (field_70462_a.get(i).func_190926_b()) return i;
        return -1;
    }

    /** Tops up stacks of the same item first, then fills empty slots; what is left stays in the stack. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) return false;
        // Stacks are topped up in slot order here; vanilla tries the held slot and the off hand
        // before the main slots.
        for (int i = 0; i < field_70462_a.size() && !stack.func_190926_b(); i++) {
            ItemStack slot = field_70462_a.get(i);
            if (slot.func_77969_a(stack) && ItemStack.func_77970_a(slot, stack)) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        for (int i = func_70447_i(); i >= 0 && !stack.func_190926_b(); i = func_70447_i()) {
            int moved = Math.min(stack.func_190916_E(), stack.func_77976_d());
            field_70462_a.set(i, withCount(stack, moved));
            stack.func_190918_g(moved);
        }
        return stack.func_190926_b();
    }

    private static ItemStack withCount(ItemStack stack, int count) {
        ItemStack copy = stack.func_77946_l();
        copy.func_190920_e(count);
        return copy;
    }

    @Override public int func_70302_i_() { return 41; }
    @Override public boolean func_191420_l() { return allInventories.stream().allMatch(l -> l.stream().allMatch(ItemStack::func_190926_b)); }

    private NonNullList<ItemStack> listOf(int index) { return index < 36 ? field_70462_a : index < 40 ? field_70460_b : field_184439_c; }
    private static int offset(int index) { return index < 36 ? index : index < 40 ? index - 36 : index - 40; }

    @Override public ItemStack func_70301_a(int index) { return listOf(index).get(offset(index)); }
    @Override public void func_70299_a(int index, ItemStack stack) { listOf(index).set(offset(index), stack); }
    @Override public ItemStack func_70304_b(int index) { ItemStack s = func_70301_a(index); func_70299_a(index, ItemStack.field_190927_a); return s; }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack s = func_70301_a(index);
        if (s.func_190926_b()) return ItemStack.field_190927_a;
        ItemStack taken = withCount(s, Math.min(count, s.func_190916_E()));
        s.func_190918_g(taken.func_190916_E());
        return taken;
    }

    @Override public int func_70297_j_() { return 64; }
    @Override public void func_70296_d() {}
    @Override public boolean func_70300_a(EntityPlayer player) { return true; }
    @Override public void func_174888_l() { allInventories.forEach(l -> l.replaceAll(s -> ItemStack.field_190927_a)); }
    @Override public String func_70005_c_() { return "container.inventory"; }
    @Override public boolean func_145818_k_() { return false; }

    public NBTTagList func_70442_a(NBTTagList list) {
        for (int i = 0; i < func_70302_i_(); i++) {
            if (func_70301_a(i).func_190926_b()) continue;
            NBTTagCompound tag = func_70301_a(i).func_77955_b(new NBTTagCompound());
            // Slot is the flat index 0 to 40 here; vanilla saves armour as 100 to 103 and the off
            // hand as 150.
            tag.func_74774_a("Slot", (byte) i);
            list.func_74742_a(tag);
        }
        return list;
    }

    public void func_70443_b(NBTTagList list) {
        func_174888_l();
        for (int i = 0; i < list.func_74745_c(); i++) func_70299_a(list.func_150305_b(i).func_74771_c("Slot") & 255, new ItemStack(list.func_150305_b(i)));
    }
}
