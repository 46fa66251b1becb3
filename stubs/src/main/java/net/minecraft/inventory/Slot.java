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
}
