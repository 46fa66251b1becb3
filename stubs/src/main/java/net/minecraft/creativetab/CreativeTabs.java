// Stand-in for Minecraft 1.12.2's CreativeTabs: a labelled tab with an icon that lists the items
// registered on it.
package net.minecraft.creativetab;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public abstract class CreativeTabs {
    public static final CreativeTabs field_78039_h = vanilla("food");
    public static final CreativeTabs field_78040_i = vanilla("tools");
    public static final CreativeTabs field_78027_g = vanilla("search");

    private final String tabLabel;

    public CreativeTabs(String label) { tabLabel = label; }

    private static CreativeTabs vanilla(String label) {
        return new CreativeTabs(label) {
            // Every vanilla tab shows this one icon here; in Minecraft each tab has its own.
            @Override public ItemStack func_78016_d() { return new ItemStack(Items.field_151122_aG); }
        };
    }

    public abstract ItemStack func_78016_d();

    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : ForgeRegistries.ITEMS) item.func_150895_a(this, items);
    }
}
