// Stand-in for Minecraft 1.12.2's SoundEvents: the vanilla sounds the code names, under their
// vanilla registry names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent field_187677_b = make("block.anvil.break");
    public static final SoundEvent field_187909_gi = make("ui.button.click");

    private static SoundEvent make(String name) { return new SoundEvent(new ResourceLocation(name)).setRegistryName(name); }

    /** Puts the vanilla sounds into the (emptied) registry; the loader calls it at each start. */
    public static void register() {
        ForgeRegistries.SOUND_EVENTS.register(field_187677_b);
        ForgeRegistries.SOUND_EVENTS.register(field_187909_gi);
        ForgeRegistries.SOUND_EVENTS.register(lucraft.mods.lucraftcore.util.sounds.LCSoundEvents.USE_INFINITY_GAUNTLET);
    }
}
