// Stand-in for Minecraft 1.12.2's Slot: one slot of an inventory shown in a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    private final int field_75225_a;
    public final IInventory field_75224_c;
    public int field_75222_d;
    public int field_75223_e, field_75221_f;

    public Slot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        field_75224_c = inventoryIn;
        field_75225_a = index;
        field_75223_e = xPosition;
        field_75221_f = yPosition;
    }

    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(field_75225_a); }
    public ItemStack func_75209_a(int amount) { return field_75224_c.func_70298_a(field_75225_a, amount); }
    public void func_75215_d(ItemStack stack) { field_75224_c.func_70299_a(field_75225_a, stack); func_75218_e(); }
    public void func_75218_e() { field_75224_c.func_70296_d(); }
    public int func_75219_a() { return field_75224_c.func_70297_j_(); }
}
