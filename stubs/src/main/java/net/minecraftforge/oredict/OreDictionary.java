// Stand-in for Forge 1.12.2's OreDictionary: stacks registered under shared ore names.
package net.minecraftforge.oredict;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import standin.Console;

public class OreDictionary {
    private static final Map<String, NonNullList<ItemStack>> ORES = new LinkedHashMap<>();

    public static void registerOre(String name, Block ore) { registerOre(name, new ItemStack(ore)); }
    public static void registerOre(String name, ItemStack ore) {
        if (ore.func_190926_b()) {
            Console.print("[warning] ore " + name + ": an empty stack is refused");
            return;
        }
        ORES.computeIfAbsent(name, n -> NonNullList.func_191196_a()).add(ore);
    }
    public static NonNullList<ItemStack> getOres(String name) { return ORES.getOrDefault(name, NonNullList.func_191196_a()); }
    public static String[] getOreNames() { return ORES.keySet().toArray(new String[0]); }
    /** The loader's part: forgets every ore before the mod is loaded again. */
    public static void clear() { ORES.clear(); }
}
