// Stand-in for Lucraft Core's AbilityData: a keyed value of an ability, saved as NBT.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;
import net.minecraft.nbt.NBTTagCompound;

public abstract class AbilityData<T> {
    private final String key;
    private EnumSync sync = EnumSync.NONE;

    public AbilityData(String key) { this.key = key; }

    public String getKey() { return key; }
    public EnumSync getSyncType() { return sync; }
    public AbilityData<T> setSyncType(EnumSync sync) { this.sync = sync; return this; }
    public abstract void writeToNBT(NBTTagCompound nbt, T value);
    public abstract T readFromNBT(NBTTagCompound nbt, T defaultValue);
}
