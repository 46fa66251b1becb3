// Stand-in for Lucraft Core's AbilityEntry: a registered ability class under its id.
package lucraft.mods.lucraftcore.superpowers.abilities;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class AbilityEntry extends IForgeRegistryEntry.Impl<AbilityEntry> {
    public static final ForgeRegistry<AbilityEntry> ABILITY_REGISTRY = new ForgeRegistry<>();

    private final Class<? extends Ability> abilityClass;

    public AbilityEntry(Class<? extends Ability> abilityClass, ResourceLocation name) {
        this.abilityClass = abilityClass;
        setRegistryName(name);
    }

    public Ability newInstance(EntityLivingBase entity) {
        try {
            return abilityClass.getConstructor(EntityLivingBase.class).newInstance(entity);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
