// Stand-in for Heroes Expansion's ItemCaptainAmericaShield: a named single shield item.
package lucraft.mods.heroesexpansion.items;

import net.minecraft.item.Item;

public class ItemCaptainAmericaShield extends Item {
    public ItemCaptainAmericaShield(String name) {
        func_77655_b(name);
        setRegistryName(name);
        func_77625_d(1);
    }
}
