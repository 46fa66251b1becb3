// Stand-in for Lucraft Core's InventoryInfinityGauntlet: a gauntlet stack's six stone slots, kept
// in the stack's NBT.
package lucraft.mods.lucraftcore.infinity.items;

import lucraft.mods.lucraftcore.infinity.EnumInfinityStone;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class InventoryInfinityGauntlet implements IInventory {
    public static final EnumInfinityStone[] SLOTS = EnumInfinityStone.values();

    private final ItemStack stack;
    private final NonNullList<ItemStack> items = NonNullList.func_191197_a(SLOTS.length, ItemStack.field_190927_a);

    public InventoryInfinityGauntlet(ItemStack stack) {
        this.stack = stack;
        if (stack.func_77942_o()) ItemStackHelper.func_191283_b(stack.func_77978_p(), items);
    }

    @Override public int func_70302_i_() { return items.size(); }
    @Override public boolean func_191420_l() { return items.stream().allMatch(ItemStack::func_190926_b); }
    @Override public ItemStack func_70301_a(int index) { return items.get(index); }
    @Override public ItemStack func_70298_a(int index, int count) { ItemStack s = items.get(index).func_77946_l(); items.get(index).func_190918_g(count); s.func_190920_e(Math.min(count, s.func_190916_E())); func_70296_d(); return s; }
    @Override public ItemStack func_70304_b(int index) { ItemStack s = items.get(index); items.set(index, ItemStack.field_190927_a); func_70296_d(); return s; }
    @Override public void func_70299_a(int index, ItemStack s) { items.set(index, s); func_70296_d(); }
    @Override public int func_70297_j_() { return 1; }
    @Override public boolean func_70300_a(EntityPlayer player) { return true; }
    @Override public void func_174888_l() { items.replaceAll(s -> ItemStack.field_190927_a); func_70296_d(); }
    @Override public String func_70005_c_() { return stack.func_82833_r(); }
    @Override public boolean func_145818_k_() { return false; }

    @Override
    public void func_70296_d() {
        if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_82580_o("Items");
        ItemStackHelper.func_191282_a(stack.func_77978_p(), items);
    }
}
