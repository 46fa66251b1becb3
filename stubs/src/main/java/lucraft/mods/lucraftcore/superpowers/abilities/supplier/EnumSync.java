// Stand-in for Lucraft Core's EnumSync: who an ability's data value is synced to.
package lucraft.mods.lucraftcore.superpowers.abilities.supplier;

public enum EnumSync { SELF }
