// Stand-in for Minecraft 1.12.2's NBTTagCompound: a typed key/value map with NBT's binary format (id 10).
package net.minecraft.nbt;

import java.io.*;
import java.util.*;
import java.util.regex.Pattern;

public class NBTTagCompound extends NBTBase {
    private static final Pattern PLAIN_KEY = Pattern.compile("[A-Za-z0-9._+-]+");
    /**
     * Keys keep insertion order here, so the binary payload and the toString text follow the order
     * the keys were put; Minecraft's compound keeps its tags in a HashMap with no set order.
     */
    private final Map<String, NBTBase> map = new LinkedHashMap<>();

    public Set<String> func_150296_c() { return map.keySet(); }
    public void func_74782_a(String key, NBTBase tag) { if (tag == null) throw new IllegalArgumentException("Invalid null NBT value with key " + key); map.put(key, tag); }
    public void func_74774_a(String key, byte v) { map.put(key, new NBTTagByte(v)); }
    public void func_74777_a(String key, short v) { map.put(key, new NBTTagShort(v)); }
    public void func_74768_a(String key, int v) { map.put(key, new NBTTagInt(v)); }
    public void func_74772_a(String key, long v) { map.put(key, new NBTTagLong(v)); }
    public void func_74776_a(String key, float v) { map.put(key, new NBTTagFloat(v)); }
    public void func_74778_a(String key, String v) { map.put(key, new NBTTagString(v)); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
    /** Stores a UUID as two longs, key+"Most" and key+"Least". */
    public void func_186854_a(String key, UUID id) { func_74772_a(key + "Most", id.getMostSignificantBits()); func_74772_a(key + "Least", id.getLeastSignificantBits()); }
    public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }
    public boolean func_186855_b(String key) { return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99); }

    public NBTBase func_74781_a(String key) { return map.get(key); }
    public byte func_150299_b(String key) { NBTBase t = map.get(key); return t == null ? 0 : t.func_74732_a(); }
    public boolean func_74764_b(String key) { return map.containsKey(key); }
    /** True if the key holds a tag of that type; type 99 matches any number (ids 1 to 6). */
    public boolean func_150297_b(String key, int type) { int id = func_150299_b(key); return id == type || (type == 99 && id >= 1 && id <= 6); }
    private NBTPrimitive num(String key) { NBTBase t = map.get(key); return t instanceof NBTPrimitive ? (NBTPrimitive) t : null; }
    public byte func_74771_c(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.func_150290_f(); }
    public short func_74765_d(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.func_150289_e(); }
    public int func_74762_e(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.func_150287_d(); }
    public long func_74763_f(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.func_150291_c(); }
    public float func_74760_g(String key) { NBTPrimitive p = num(key); return p == null ? 0 : p.func_150288_h(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public String func_74779_i(String key) { NBTBase t = map.get(key); return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : ""; }
    /** The compound under key, or a new empty one (not stored) if there is none. */
    public NBTTagCompound func_74775_l(String key) { NBTBase t = map.get(key); return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound(); }
    /** The list under key if it is empty or holds tags of the given type, else a new empty list. */
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase t = map.get(key);
        if (t instanceof NBTTagList) { NBTTagList l = (NBTTagList) t; if (l.func_82582_d() || l.func_150303_d() == type) return l; }
        return new NBTTagList();
    }
    public void func_82580_o(String key) { map.remove(key); }
    @Override public boolean func_82582_d() { return map.isEmpty(); }
    /** Copies every tag of other into this; compounds present on both sides are merged recursively. */
    public void func_179237_a(NBTTagCompound other) {
        for (Map.Entry<String, NBTBase> e : other.map.entrySet()) {
            NBTBase t = e.getValue();
            if (t instanceof NBTTagCompound && map.get(e.getKey()) instanceof NBTTagCompound) ((NBTTagCompound) map.get(e.getKey())).func_179237_a((NBTTagCompound) t);
            else map.put(e.getKey(), t.func_74737_b());
        }
    }

    @Override public byte func_74732_a() { return 10; }
    @Override public NBTTagCompound func_74737_b() { NBTTagCompound c = new NBTTagCompound(); for (Map.Entry<String, NBTBase> e : map.entrySet()) c.map.put(e.getKey(), e.getValue().func_74737_b()); return c; }
    @Override void func_74734_a(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : map.entrySet()) { out.writeByte(e.getValue().func_74732_a()); out.writeUTF(e.getKey()); e.getValue().func_74734_a(out); }
        out.writeByte(0);
    }
    /**
     * Only the nesting depth is limited here; Minecraft's read also charges the bytes it reads to
     * an NBTSizeTracker and throws once that quota is passed.
     */
    @Override void read(DataInput in, int depth) throws IOException {
        map.clear();
        for (byte id; (id = in.readByte()) != 0; ) { String key = in.readUTF(); map.put(key, readTag(id, in, depth + 1)); }
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : map.entrySet()) {
            if (b.length() > 1) b.append(',');
            b.append(PLAIN_KEY.matcher(e.getKey()).matches() ? e.getKey() : NBTTagString.quote(e.getKey())).append(':').append(e.getValue());
        }
        return b.append('}').toString();
    }
    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
}
