// Stand-in for Lucraft Core's LCSoundEvents: the Lucraft Core sound the mod names, registered by
// the loader.
package lucraft.mods.lucraftcore.util.sounds;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class LCSoundEvents {
    public static final SoundEvent USE_INFINITY_GAUNTLET = new SoundEvent(new ResourceLocation("lucraftcore", "use_infinity_gauntlet")).setRegistryName("lucraftcore", "use_infinity_gauntlet");
}
