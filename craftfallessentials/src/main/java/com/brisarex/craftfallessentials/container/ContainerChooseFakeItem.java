/*
 * Builds a 12-by-12 grid of item-handler slots over a 144-slot ItemStackHandler and fills it with
 * one page of a list gathered from every registered item. getAllItems runs during field
 * initialisation, before the constructor body, so itemList is already filled when the constructor
 * lays out the slots and calls scrollTo(0). scrollTo copies the visible page from itemList into
 * inventory and records on each Slot which list index it now shows.
 */
package com.brisarex.craftfallessentials.container;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerChooseFakeItem extends Container {

    public static final int WIDTH = 12;
    public static final int HEIGHT = 12;

    /**
     * Each item adds its stacks through func_150895_a with CreativeTabs.field_78027_g, so one item
     * may contribute several stacks.
     */
    public NonNullList<ItemStack> itemList = getAllItems();
    public ItemStackHandler inventory = new ItemStackHandler(WIDTH * HEIGHT);

    public ContainerChooseFakeItem() {

        for (int i = 0; i < WIDTH; i++) {
            for (int j = 0; j < HEIGHT; j++) {
                // Slot indices run row-major as i * WIDTH + j, with x = 9 + j * 18 and y = 18 + i
                // * 18. The globalIndex passed here is 0, and scrollTo overwrites it right after.
                this.func_75146_a(new Slot(inventory, i * WIDTH + j, 0, 9 + j * 18, 18 + i * 18));
            }
        }

        scrollTo(0);
    }

    public boolean canScroll() {
        return this.itemList.size() > WIDTH * HEIGHT;
    }

    public void scrollTo(float pos) {
        // Total rows, rounded up, minus the 12 visible rows. For example, 300 stacks give 25 rows,
        // so 13 are hidden. The result is negative when every stack fits on one page.
        int hiddenRows = (this.itemList.size() + ContainerChooseFakeItem.WIDTH - 1) / ContainerChooseFakeItem.WIDTH - ContainerChooseFakeItem.WIDTH;
        // pos scales the hidden-row count and is rounded to the nearest row. With 13 hidden rows,
        // pos 0.5 gives (int)(6.5 + 0.5) = 7.
        int firstRow = (int) ((double) (pos * (float) hiddenRows) + 0.5D);

        // This clamp handles the negative hiddenRows case, which occurs when there are fewer than
        // 144 stacks.
        if (firstRow < 0) {
            firstRow = 0;
        }

        for (int k = 0; k < WIDTH; ++k) {
            for (int l = 0; l < HEIGHT; ++l) {
                int index = l + (k + firstRow) * ContainerChooseFakeItem.WIDTH;
                ((Slot) this.field_75151_b.get(l + k * ContainerChooseFakeItem.WIDTH)).globalIndex = index;

                // Cells past the end of the list get the empty stack, so stacks from an earlier
                // page do not linger.
                if (index >= 0 && index < this.itemList.size()) {
                    this.inventory.setStackInSlot(l + k * ContainerChooseFakeItem.WIDTH, itemList.get(index));
                } else {
                    this.inventory.setStackInSlot(l + k * ContainerChooseFakeItem.WIDTH, ItemStack.field_190927_a);
                }
            }
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }

    public static NonNullList<ItemStack> getAllItems() {
        NonNullList itemList = NonNullList.func_191196_a();

        for (Item item : ForgeRegistries.ITEMS) {
            item.func_150895_a(CreativeTabs.field_78027_g, itemList);
        }

        return itemList;
    }

    public static class Slot extends SlotItemHandler {
        public int globalIndex;

        public Slot(IItemHandler itemHandler, int index, int globalIndex, int xPosition, int yPosition) {
            super(itemHandler, index, xPosition, yPosition);
            this.globalIndex = globalIndex;
        }
    }
}
