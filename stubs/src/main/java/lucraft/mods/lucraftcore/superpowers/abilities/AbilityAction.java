// Stand-in for Lucraft Core's AbilityAction: an ability that does one thing each time its key is pressed.
package lucraft.mods.lucraftcore.superpowers.abilities;

import net.minecraft.entity.EntityLivingBase;

public abstract class AbilityAction extends Ability {
    public AbilityAction(EntityLivingBase entity) { super(entity); }

    public abstract boolean action();
}
