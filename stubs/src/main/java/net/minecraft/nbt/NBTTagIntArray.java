// Stand-in for Minecraft 1.12.2's NBTTagIntArray: an int[] tag (id 11).
package net.minecraft.nbt;

import java.io.*;
import java.util.Arrays;

/**
 * Reads int arrays with no size limit, unlike Minecraft, whose NBTSizeTracker throws on oversized
 * tag data.
 */
public class NBTTagIntArray extends NBTBase {
    private int[] data;
    public NBTTagIntArray(int[] data) { this.data = data; }
    @Override public byte func_74732_a() { return 11; }
    @Override public NBTBase func_74737_b() { return new NBTTagIntArray(data.clone()); }
    @Override public boolean func_82582_d() { return data.length == 0; }
    @Override void func_74734_a(DataOutput out) throws IOException { out.writeInt(data.length); for (int i : data) out.writeInt(i); }
    @Override void read(DataInput in, int depth) throws IOException { data = new int[in.readInt()]; for (int i = 0; i < data.length; i++) data[i] = in.readInt(); }
    @Override public String toString() { StringBuilder b = new StringBuilder("[I;"); for (int i = 0; i < data.length; i++) b.append(i > 0 ? "," : "").append(data[i]); return b.append(']').toString(); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagIntArray && Arrays.equals(((NBTTagIntArray) o).data, data); }
    @Override public int hashCode() { return Arrays.hashCode(data); }
}
