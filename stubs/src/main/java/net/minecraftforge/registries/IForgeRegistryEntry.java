// Stand-in for Forge 1.12.2's IForgeRegistryEntry: something registered under a name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import standin.Loader;

/**
 * Omits Forge's getRegistryType, which Forge's Impl answers from a type token; entries here carry
 * only a name.
 */
public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);
    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String name) {
            if (registryName != null) throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
            registryName = new ResourceLocation(name.indexOf(':') < 0 && Loader.activeModId() != null ? Loader.activeModId() + ":" + name : name);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String modID, String name) { return setRegistryName(modID + ":" + name); }
        @Override public final T setRegistryName(ResourceLocation name) { return setRegistryName(name.toString()); }
        @Override public final ResourceLocation getRegistryName() { return registryName; }
    }
}
