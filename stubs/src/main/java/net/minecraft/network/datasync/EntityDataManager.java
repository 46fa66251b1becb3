// Stand-in for Minecraft 1.12.2's EntityDataManager: an entity's keyed values, numbered per class.
package net.minecraft.network.datasync;

import java.util.*;
import net.minecraft.entity.Entity;

public class EntityDataManager {
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID = new HashMap<>();

    public static class DataEntry<T> {
        private final DataParameter<T> key;
        private T value;

        public DataEntry(DataParameter<T> key, T value) { this.key = key; this.value = value; }
        public DataParameter<T> func_187205_a() { return key; }
        public T func_187206_b() { return value; }
        public void func_187210_a(T value) { this.value = value; }
    }

    private final Entity entity;
    private final Map<Integer, DataEntry<?>> entries = new TreeMap<>();

    public EntityDataManager(Entity entity) { this.entity = entity; }

    @SuppressWarnings("unchecked")
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = clazz; c != null && Entity.class.isAssignableFrom(c); c = c.getSuperclass()) {
            Integer next = NEXT_ID.get(c);
            if (next != null) { id = next; break; }
        }
        // No upper bound is put on the id here, unlike Minecraft, which throws
        // IllegalArgumentException once a class's id would pass 254.
        NEXT_ID.put(clazz, id + 1);
        return new DataParameter<>(id, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.containsKey(key.func_187155_a())) throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + " in " + entity.getClass());
        entries.put(key.func_187155_a(), new DataEntry<>(key, value));
    }

    @SuppressWarnings("unchecked")
    private <T> DataEntry<T> entry(DataParameter<T> key) {
        DataEntry<T> e = (DataEntry<T>) entries.get(key.func_187155_a());
        if (e == null) throw new IllegalArgumentException("Unknown data parameter " + key.func_187155_a() + " in " + entity.getClass());
        return e;
    }

    public <T> T func_187225_a(DataParameter<T> key) { return entry(key).func_187206_b(); }
    /**
     * This only stores the value; Minecraft's setter, when the value changes, also notifies the
     * entity and marks the entry dirty for sending.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) { entry(key).func_187210_a(value); }

    public List<DataEntry<?>> func_187231_c() { return new ArrayList<>(entries.values()); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void func_187218_a(List<DataEntry<?>> values) {
        for (DataEntry e : values) {
            DataEntry mine = entries.get(e.func_187205_a().func_187155_a());
            if (mine != null) mine.func_187210_a(e.func_187205_a().func_187156_b().func_192717_a(e.func_187206_b()));
        }
    }
}
