/*
 * Food item base taking a hunger amount and a wolf-food flag, with one name for translation key
 * and registry name, placed in a vanilla tab.
 */
package com.brisarex.craftfallessentials.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemFood;

public class ItemFoodBase extends ItemFood {

    public ItemFoodBase(String name, int amount, boolean isWolfFood) {
        super(amount, isWolfFood);
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabs.field_78039_h);
    }

}
