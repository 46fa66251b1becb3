// Stand-in for Minecraft 1.12.2's NBTTagShort: a single short value (tag id 2).
package net.minecraft.nbt;

import java.io.*;

/**
 * Reads its short with no size accounting, unlike Minecraft, whose read charges an NBTSizeTracker.
 */
public class NBTTagShort extends NBTPrimitive {
    private short data;
    public NBTTagShort(short data) { this.data = data; }
    @Override public byte func_74732_a() { return 2; }
    @Override public NBTBase func_74737_b() { return new NBTTagShort(data); }
    @Override void func_74734_a(DataOutput out) throws IOException { out.writeShort(data); }
    @Override void read(DataInput in, int depth) throws IOException { data = in.readShort(); }
    @Override public long func_150291_c() { return (long) data; }
    @Override public int func_150287_d() { return data; }
    @Override public short func_150289_e() { return data; }
    @Override public byte func_150290_f() { return (byte) data; }
    @Override public double func_150286_g() { return data; }
    @Override public float func_150288_h() { return (float) data; }
    @Override public String toString() { return data + "s"; }
}
