// Stand-in for Forge 1.12.2's ForgeRegistry: entries by name in registration order, with ids.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final List<V> byId = new ArrayList<>();

    @Override
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new IllegalArgumentException("Can't use a null-name for the registry, object " + value);
        V old = byName.put(key, value);
        if (old != null) byId.set(byId.indexOf(old), value);
        else byId.add(value);
    }

    @Override @SafeVarargs public final void registerAll(V... values) { for (V v : values) register(v); }
    @Override public boolean containsKey(ResourceLocation key) { return byName.containsKey(key); }
    /**
     * An unknown name gives null here; Forge's block and item registries give air.
     */
    @Override public V getValue(ResourceLocation key) { return byName.get(key); }
    @Override public ResourceLocation getKey(V value) { return value != null && byName.get(value.getRegistryName()) == value ? value.getRegistryName() : null; }
    @Override public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byName.keySet()); }
    @Override public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(byName.values()); }
    @Override public Iterator<V> iterator() { return getValuesCollection().iterator(); }
    public int getID(V value) { return byId.indexOf(value); }
    public V getValue(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }
    public void clear() { byName.clear(); byId.clear(); }
}
