// Stand-in for Lucraft Core's Ability: a superpower ability that can be unlocked and enabled.
package lucraft.mods.lucraftcore.superpowers.abilities;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;

public abstract class Ability {
    protected boolean unlocked, enabled;

    public boolean isUnlocked() { return unlocked; }
    public boolean isEnabled() { return enabled; }

    /** The abilities the entity has; none yet. */
    public static List<Ability> getAbilities(EntityLivingBase entity) { return new ArrayList<>(); }

    public static <T extends Ability> List<T> getAbilitiesFromClass(List<Ability> list, Class<T> c) {
        List<T> out = new ArrayList<>();
        for (Ability a : list) if (c.isInstance(a)) out.add(c.cast(a));
        return out;
    }
}
