// Stand-in for Minecraft 1.12.2's ItemStackHelper: a list of slots saved as NBT.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper {
    public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> list) {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).func_190926_b()) continue;
            NBTTagCompound item = list.get(i).func_77955_b(new NBTTagCompound());
            item.func_74774_a("Slot", (byte) i);
            items.func_74742_a(item);
        }
        // Minecraft's two-argument save writes Items even when it is empty; here an all-empty list
        // leaves no Items tag.
        if (!items.func_82582_d()) tag.func_74782_a("Items", items);
        return tag;
    }

    public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list) {
        NBTTagList items = tag.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); i++) {
            int slot = items.func_150305_b(i).func_74771_c("Slot") & 255;
            if (slot < list.size()) list.set(slot, new ItemStack(items.func_150305_b(i)));
        }
    }
}
