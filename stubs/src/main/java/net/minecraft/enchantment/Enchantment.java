// Stand-in for Minecraft 1.12.2's Enchantment: an enchantment with its number in a table kept in the order they are made.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;

public class Enchantment {
    private static final List<Enchantment> BY_ID = new ArrayList<>();

    public Enchantment() { BY_ID.add(this); }

    @Nullable public static Enchantment func_185262_c(int id) { return id >= 0 && id < BY_ID.size() ? BY_ID.get(id) : null; }
}
