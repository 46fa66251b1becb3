// Stand-in for Minecraft 1.12.2's Items: the vanilla items the code names, under their vanilla
// registry names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = make("air");
    public static final Item field_151122_aG = make("book");
    public static final Item field_151065_br = make("blaze_powder");

    private static Item make(String name) {
        return new Item().func_77655_b(name).setRegistryName("minecraft", name);
    }

    /** Puts the vanilla items into the (emptied) registry; the loader calls it at each start. */
    public static void register() {
        for (java.lang.reflect.Field f : Items.class.getFields()) {
            try {
                ForgeRegistries.ITEMS.register((Item) f.get(null));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
