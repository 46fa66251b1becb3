// Stand-in for Lucraft Core's AbilityDataManager: an ability's registered data values.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

import java.util.LinkedHashMap;
import java.util.Map;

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
}
