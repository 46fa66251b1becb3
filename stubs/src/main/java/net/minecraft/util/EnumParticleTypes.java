// Stand-in for Minecraft 1.12.2's EnumParticleTypes: the vanilla particle kinds the mod spawns, with name and network id.
package net.minecraft.util;


public enum EnumParticleTypes {
    SNOW_SHOVEL("snowshovel", 32);

    private final String name;
    private final int id;

    EnumParticleTypes(String name, int id) { this.name = name; this.id = id; }

}
