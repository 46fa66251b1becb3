// Stand-in for Forge 1.12.2's EntityRegistry: mod entities, and which of them the server tracks
// to clients (the stand-in mirrors those into the client world).
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        EntityEntry entry = new EntityEntry(entityClass, entityName);
        entry.setRegistryName(registryName);
        ForgeRegistries.ENTITIES.register(entry);
    }

    public static EntityEntry getEntry(Class<? extends Entity> entityClass) {
        for (EntityEntry e : ForgeRegistries.ENTITIES) if (e.getEntityClass() == entityClass) return e;
        return null;
    }

    public static String getName(Class<? extends Entity> entityClass) {
        EntityEntry e = getEntry(entityClass);
        return e == null ? null : e.getName();
    }
}
