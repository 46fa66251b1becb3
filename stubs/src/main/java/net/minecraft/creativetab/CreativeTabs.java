// Stand-in for Minecraft 1.12.2's CreativeTabs: a labelled tab with an icon.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final String tabLabel;
    private ItemStack iconItemStack;

    public CreativeTabs(String label) { tabLabel = label; }

    public abstract ItemStack func_78016_d();

}
