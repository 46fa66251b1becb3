// Stand-in for Minecraft 1.12.2's TileEntityLockableLoot: an inventory tile entity over a list of
// stacks, with a custom name (loot tables are not rolled in the stand-in).
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public abstract class TileEntityLockableLoot extends TileEntityLockable {
    protected String field_190577_o;

    protected abstract NonNullList<ItemStack> func_190576_q();

    public boolean func_145818_k_() { return field_190577_o != null && !field_190577_o.isEmpty(); }
    public void func_184281_d(EntityPlayer player) {}
    /**
     * Both always report no loot table, unlike Minecraft, which reads or writes a LootTable key
     * and returns true when one is set.
     */
    protected boolean func_184282_c(NBTTagCompound compound) { return false; }
    protected boolean func_184283_b(NBTTagCompound compound) { return false; }

    @Override public ItemStack func_70301_a(int index) { return func_190576_q().get(index); }
    @Override public void func_70299_a(int index, ItemStack stack) { func_190576_q().set(index, stack); func_70296_d(); }
    @Override public ItemStack func_70304_b(int index) { ItemStack s = func_70301_a(index); func_190576_q().set(index, ItemStack.field_190927_a); return s; }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack s = func_70301_a(index);
        if (s.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack taken = s.func_77946_l();
        taken.func_190920_e(Math.min(count, s.func_190916_E()));
        s.func_190918_g(taken.func_190916_E());
        func_70296_d();
        return taken;
    }

    @Override public boolean func_70300_a(EntityPlayer player) { return field_145850_b.func_175625_s(field_174879_c) == this && player.func_70092_e(field_174879_c.func_177958_n() + 0.5D, field_174879_c.func_177956_o() + 0.5D, field_174879_c.func_177952_p() + 0.5D) <= 64.0D; }
    @Override public void func_174888_l() { func_190576_q().clear(); }
}
