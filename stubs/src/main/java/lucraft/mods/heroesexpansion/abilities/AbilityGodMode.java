// Stand-in for Heroes Expansion's AbilityGodMode: the god-mode ability.
package lucraft.mods.heroesexpansion.abilities;

import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import net.minecraft.entity.EntityLivingBase;

public class AbilityGodMode extends Ability {
    public AbilityGodMode(EntityLivingBase entity) { super(entity); }
}
