// Stand-in for Lucraft Core's EnumInfinityStone: the six stones.
package lucraft.mods.lucraftcore.infinity;

public enum EnumInfinityStone { SPACE, MIND, REALITY, POWER, TIME, SOUL }
