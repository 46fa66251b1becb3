// Stand-in for Minecraft 1.12.2's SoundEvent: a named sound. No sound files are played.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>(ForgeRegistries.SOUND_EVENTS);

    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundNameIn) { soundName = soundNameIn; }
    public ResourceLocation func_187503_a() { return soundName; }
}
