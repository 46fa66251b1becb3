// Stand-in for Lucraft Core's AbilityData: a keyed value of an ability.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;

public abstract class AbilityData<T> {
    private final String key;

    public AbilityData(String key) { this.key = key; }

    public String getKey() { return key; }
    /** The stand-in keeps no client copy to sync, so the sync type changes nothing. */
    public AbilityData<T> setSyncType(EnumSync sync) { return this; }
}
