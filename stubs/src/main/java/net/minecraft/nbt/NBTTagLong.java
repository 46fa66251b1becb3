// Stand-in for Minecraft 1.12.2's NBTTagLong: a single long value (tag id 4).
package net.minecraft.nbt;

import java.io.*;

/**
 * Reads its long with no size accounting, unlike Minecraft, whose read charges an NBTSizeTracker.
 */
public class NBTTagLong extends NBTPrimitive {
    private long data;
    public NBTTagLong(long data) { this.data = data; }
    @Override public byte func_74732_a() { return 4; }
    @Override public NBTBase func_74737_b() { return new NBTTagLong(data); }
    @Override void func_74734_a(DataOutput out) throws IOException { out.writeLong(data); }
    @Override void read(DataInput in, int depth) throws IOException { data = in.readLong(); }
    @Override public long func_150291_c() { return data; }
    @Override public int func_150287_d() { return (int) data; }
    @Override public short func_150289_e() { return (short) data; }
    @Override public byte func_150290_f() { return (byte) data; }
    @Override public double func_150286_g() { return data; }
    @Override public float func_150288_h() { return (float) data; }
    @Override public String toString() { return data + "L"; }
}
