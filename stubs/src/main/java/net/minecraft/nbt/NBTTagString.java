// Stand-in for Minecraft 1.12.2's NBTTagString: a UTF string tag (id 8).
package net.minecraft.nbt;

import java.io.*;

/**
 * Reads strings with no size limit, unlike Minecraft, whose NBTSizeTracker charges string length
 * and can throw.
 */
public class NBTTagString extends NBTBase {
    private String data;
    public NBTTagString() { this(""); }
    public NBTTagString(String data) { if (data == null) throw new NullPointerException("Null string not allowed"); this.data = data; }
    public String func_150285_a_() { return data; }
    @Override public byte func_74732_a() { return 8; }
    @Override public NBTBase func_74737_b() { return new NBTTagString(data); }
    @Override public boolean func_82582_d() { return data.isEmpty(); }
    @Override void func_74734_a(DataOutput out) throws IOException { out.writeUTF(data); }
    @Override void read(DataInput in, int depth) throws IOException { data = in.readUTF(); }
    @Override public String toString() { return quote(data); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagString && ((NBTTagString) o).data.equals(data); }
    @Override public int hashCode() { return data.hashCode(); }
    static String quote(String s) { return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
