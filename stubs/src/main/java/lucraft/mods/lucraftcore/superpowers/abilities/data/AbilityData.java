// Stand-in for Lucraft Core's AbilityData: a keyed value of an ability.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;

public abstract class AbilityData<T> {
    private final String key;
    private EnumSync sync = EnumSync.NONE;

    public AbilityData(String key) { this.key = key; }

    public String getKey() { return key; }
    public AbilityData<T> setSyncType(EnumSync sync) { this.sync = sync; return this; }
}
