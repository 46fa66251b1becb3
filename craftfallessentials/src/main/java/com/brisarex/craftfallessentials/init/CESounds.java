/*
 * Creates the mod's sound events, each identified by the mod id and its own name, and registers
 * them on Forge's sound registry event.
 */
package com.brisarex.craftfallessentials.init;

import com.brisarex.craftfallessentials.CraftfallEssentials;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = CraftfallEssentials.MODID)
public class CESounds {

    public static final SoundEvent CAVE = create("cave");
    public static final SoundEvent CELIOS_BUTTON = create("celios_button");
    public static final SoundEvent INTRO = create("intro");
    public static final SoundEvent REALITY_STONE_BUBBLING = create("reality_stone_bubbling");
    public static final SoundEvent TELEPORT = create("teleport");

    private static SoundEvent create(String name) {
        ResourceLocation id = new ResourceLocation(CraftfallEssentials.MODID, name);
        // The same location serves as sound id and registry name, so each name must match an entry
        // in the mod's sound definitions.
        return new SoundEvent(id).setRegistryName(id);
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
        // Only the listed constants get registered, so a new constant must also be added here.
        event.getRegistry().registerAll(CAVE, CELIOS_BUTTON, INTRO, REALITY_STONE_BUBBLING, TELEPORT);
    }
}
