// Stand-in for Forge 1.12.2's EntityEntry: a registered entity class and its name.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Lacks Forge's getEgg and setEgg spawn egg data and holds only the entity class and name.
 */
public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
    private final Class<? extends Entity> cls;
    private final String name;

    public EntityEntry(Class<? extends Entity> cls, String name) { this.cls = cls; this.name = name; }
    public Class<? extends Entity> getEntityClass() { return cls; }
    public String getName() { return name; }

    public Entity newInstance(World world) {
        try {
            return cls.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
