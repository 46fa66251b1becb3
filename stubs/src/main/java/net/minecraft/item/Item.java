// Stand-in for Minecraft 1.12.2's Item: a registered kind of item.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>(ForgeRegistries.ITEMS);

    protected int field_77777_bU = 64;
    private String unlocalizedName;
    private CreativeTabs tab;

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
    public Item func_77625_d(int maxStackSize) { field_77777_bU = maxStackSize; return this; }
    public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }
}
