/*
 * Item base that uses one name for both translation key and registry name, placed in a vanilla
 * creative tab.
 */
package com.brisarex.craftfallessentials.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class ItemBase extends Item {

    public ItemBase(String name) {
        super();
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabs.field_78039_h);
    }

}
