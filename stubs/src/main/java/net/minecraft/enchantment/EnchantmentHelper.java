// Stand-in for Minecraft 1.12.2's EnchantmentHelper: reads a stack's enchantments from its "ench" list.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        if (!stack.func_77942_o()) return map;
        // Only ench is read here; Minecraft reads enchanted books from StoredEnchantments.
        for (NBTBase t : stack.func_77978_p().func_150295_c("ench", 10)) {
            NBTTagCompound c = (NBTTagCompound) t;
            Enchantment e = Enchantment.func_185262_c(c.func_74765_d("id"));
            if (e != null) map.put(e, (int) c.func_74765_d("lvl"));
        }
        return map;
    }
}
