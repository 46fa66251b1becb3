package com.brisarex.craftfallessentials.items;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.init.CEItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * A coin worth a fixed amount of money.
 */
public class ItemCoin extends ItemBase {

    private final int value;

    public ItemCoin(String name, int value) {
        super(name);
        this.value = value;
        this.func_77637_a(CraftfallEssentials.CREATIVE_TAB);
    }

    /**
     * What a stack of coins is worth: the coin's value times the count; nothing for other items.
     */
    public static int getValue(ItemStack stack) {
        return stack.func_77973_b() instanceof ItemCoin ? ((ItemCoin) stack.func_77973_b()).value * stack.func_190916_E() : 0;
    }

    /**
     * Coin stacks adding up to exactly the amount, largest coins first, no stack over the coin's
     * stack limit.
     */
    public static List<ItemStack> getAsItems(int amount) {
        List<ItemStack> stacks = new ArrayList<>();
        for (ItemCoin coin : new ItemCoin[] {(ItemCoin) CEItems.COIN_100, (ItemCoin) CEItems.COIN_10, (ItemCoin) CEItems.COIN_1}) {
            int count = amount / coin.value;
            amount -= count * coin.value;
            while (count > 0) {
                ItemStack stack = new ItemStack(coin, Math.min(count, coin.getItemStackLimit(new ItemStack(coin))));
                stacks.add(stack);
                count -= stack.func_190916_E();
            }
        }
        return stacks;
    }
}
