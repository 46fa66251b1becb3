// Stand-in for Lucraft Core's AbilityDataManager: an ability's registered data values, saved as NBT.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.NBTTagCompound;

public class AbilityDataManager {
    private final Map<AbilityData<?>, Object> values = new LinkedHashMap<>();

    public <T> void register(AbilityData<T> data, T defaultValue) { values.put(data, defaultValue); }

    @SuppressWarnings("unchecked")
    public <T> T get(AbilityData<T> data) {
        if (!values.containsKey(data)) throw new IllegalArgumentException("Ability data " + data.getKey() + " is not registered");
        return (T) values.get(data);
    }

    public <T> void set(AbilityData<T> data, T value) {
        get(data);
        values.put(data, value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        values.forEach((data, value) -> ((AbilityData) data).writeToNBT(nbt, value));
        return nbt;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void deserializeNBT(NBTTagCompound nbt) {
        values.replaceAll((data, value) -> ((AbilityData) data).readFromNBT(nbt, value));
    }
}
