// Stand-in for Minecraft 1.12.2's Container: the slots a player has open.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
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
}
