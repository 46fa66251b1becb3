// Stand-in for Lucraft Core's ItemInfinityGauntlet: a named gauntlet item that holds stones.
package lucraft.mods.lucraftcore.infinity.items;

import net.minecraft.item.Item;

public class ItemInfinityGauntlet extends Item {
    public ItemInfinityGauntlet(String name) {
        func_77655_b(name);
        setRegistryName(name);
        func_77625_d(1);
    }
}
