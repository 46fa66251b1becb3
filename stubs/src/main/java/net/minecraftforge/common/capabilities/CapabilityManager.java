// Stand-in for Forge 1.12.2's CapabilityManager: registers capability types and fills their
// @CapabilityInject fields in the loaded mod's classes.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;
import java.util.concurrent.Callable;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;
import standin.Loader;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> cap = new Capability<>(type.getName(), storage, factory);
        // Registering a type again replaces it here; Forge rejects a repeat with an
        // IllegalArgumentException.
        providers.put(type.getName(), cap);
        List<Class<?>> holders = new ArrayList<>(Loader.modClasses());
        holders.add(CapabilityItemHandler.class);
        holders.add(CapabilityEnergy.class);
        for (Class<?> cls : holders) {
            // Annotated methods are never called here, unlike Forge.
            for (Field f : cls.getDeclaredFields()) {
                CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
                if (inject == null || inject.value() != type || !Modifier.isStatic(f.getModifiers())) continue;
                try {
                    f.setAccessible(true);
                    f.set(null, cap);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
