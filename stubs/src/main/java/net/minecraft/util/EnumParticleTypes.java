// Stand-in for Minecraft 1.12.2's EnumParticleTypes: the vanilla particle kinds the mod spawns.
package net.minecraft.util;

public enum EnumParticleTypes {
    SNOW_SHOVEL("snowshovel");

    private final String name;

    EnumParticleTypes(String name) { this.name = name; }
    public String func_179346_b() { return name; }
}
