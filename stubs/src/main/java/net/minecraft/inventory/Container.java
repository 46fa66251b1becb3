// Stand-in for Minecraft 1.12.2's Container: the slots a player has open.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<>();

    protected Slot func_75146_a(Slot slotIn) {
        slotIn.field_75222_d = field_75151_b.size();
        field_75151_b.add(slotIn);
        return slotIn;
    }

    public Slot func_75139_a(int slotId) { return field_75151_b.get(slotId); }
    public abstract boolean func_75145_c(EntityPlayer playerIn);
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) { return func_75139_a(index).func_75211_c(); }
    public void func_75134_a(EntityPlayer playerIn) {}

    /**
     * A left click (PICKUP alone is played): with nothing carried the slot's stack is taken up; a carried
     * stack goes into an empty slot or onto the same item up to the slot's limit, or is swapped with another.
     */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
        if (clickTypeIn != ClickType.PICKUP) return ItemStack.field_190927_a;
        InventoryPlayer inventory = player.field_71071_by;
        Slot slot = func_75139_a(slotId);
        ItemStack inSlot = slot.func_75211_c();
        ItemStack held = inventory.func_70445_o();
        if (held.func_190926_b()) {
            inventory.func_70437_b(slot.func_75209_a(inSlot.func_190916_E()));
        } else if (inSlot.func_190926_b() || held.func_77969_a(inSlot) && ItemStack.func_77970_a(held, inSlot)) {
            int moved = Math.min(held.func_190916_E(), Math.min(slot.func_75219_a(), held.func_77976_d()) - inSlot.func_190916_E());
            if (moved <= 0) return inSlot;
            ItemStack put = held.func_77946_l();
            put.func_190920_e(inSlot.func_190916_E() + moved);
            held.func_190918_g(moved);
            slot.func_75215_d(put);
        } else if (held.func_190916_E() <= slot.func_75219_a()) {
            slot.func_75215_d(held);
            inventory.func_70437_b(inSlot);
        }
        return inSlot;
    }
}
