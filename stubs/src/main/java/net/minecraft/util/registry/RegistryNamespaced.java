// Stand-in for Minecraft 1.12.2's RegistryNamespaced: vanilla's view of one of Forge's registries,
// so both see the same entries.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.Set;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryNamespaced<K, V extends IForgeRegistryEntry<V>> implements Iterable<V> {
    private final ForgeRegistry<V> registry;

    public RegistryNamespaced(ForgeRegistry<V> registry) { this.registry = registry; }

    public V func_82594_a(K name) { return registry.getValue((ResourceLocation) name); }
    @SuppressWarnings("unchecked") public K func_177774_c(V value) { return (K) registry.getKey(value); }
    @SuppressWarnings("unchecked") public Set<K> func_148742_b() { return (Set<K>) registry.getKeys(); }
    @Override public Iterator<V> iterator() { return registry.iterator(); }
}
