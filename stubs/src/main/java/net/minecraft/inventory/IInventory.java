// Stand-in for Minecraft 1.12.2's IInventory: numbered item slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public interface IInventory {
    int func_70302_i_();
    boolean func_191420_l();
    ItemStack func_70301_a(int index);
    ItemStack func_70298_a(int index, int count);
    ItemStack func_70304_b(int index);
    void func_70299_a(int index, ItemStack stack);
    int func_70297_j_();
    void func_70296_d();
    boolean func_70300_a(EntityPlayer player);
    /**
     * Minecraft declares these abstract; here opening and closing do nothing and every slot
     * accepts any stack.
     */
    default void func_174889_b(EntityPlayer player) {}
    default void func_174886_c(EntityPlayer player) {}
    default boolean func_94041_b(int index, ItemStack stack) { return true; }
    void func_174888_l();
    String func_70005_c_();
    boolean func_145818_k_();
    default ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
}
