// Stand-in for Heroes Expansion's HEEnchantments: the enchantments the mod names.
package lucraft.mods.heroesexpansion.enchantments;

import net.minecraft.enchantment.Enchantment;

public class HEEnchantments {
    public static final Enchantment WORTHINESS = new Enchantment();
}
