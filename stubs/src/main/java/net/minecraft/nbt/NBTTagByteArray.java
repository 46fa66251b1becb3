// Stand-in for Minecraft 1.12.2's NBTTagByteArray: a byte[] tag (id 7).
package net.minecraft.nbt;

import java.io.*;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase {
    private byte[] data;
    public NBTTagByteArray(byte[] data) { this.data = data; }
    @Override public byte func_74732_a() { return 7; }
    @Override public NBTBase func_74737_b() { return new NBTTagByteArray(data.clone()); }
    @Override public boolean func_82582_d() { return data.length == 0; }
    @Override void func_74734_a(DataOutput out) throws IOException { out.writeInt(data.length); out.write(data); }
    @Override void read(DataInput in, int depth) throws IOException { data = new byte[in.readInt()]; in.readFully(data); }
    @Override public String toString() { StringBuilder b = new StringBuilder("[B;"); for (int i = 0; i < data.length; i++) b.append(i > 0 ? "," : "").append(data[i]).append('B'); return b.append(']').toString(); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagByteArray && Arrays.equals(((NBTTagByteArray) o).data, data); }
    @Override public int hashCode() { return Arrays.hashCode(data); }
}
