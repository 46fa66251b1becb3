// Stand-in for Lucraft Core's AbilityDataItemStack: an item stack value.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

import net.minecraft.item.ItemStack;

public class AbilityDataItemStack extends AbilityData<ItemStack> {
    public AbilityDataItemStack(String key) { super(key); }
}
