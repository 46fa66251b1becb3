// Stand-in for Minecraft 1.12.2's NBTTagDouble: a single double value (tag id 6).
package net.minecraft.nbt;

import java.io.*;

public class NBTTagDouble extends NBTPrimitive {
    private double data;
    public NBTTagDouble(double data) { this.data = data; }
    @Override public byte func_74732_a() { return 6; }
    @Override public NBTBase func_74737_b() { return new NBTTagDouble(data); }
    @Override void func_74734_a(DataOutput out) throws IOException { out.writeDouble(data); }
    @Override void read(DataInput in, int depth) throws IOException { data = in.readDouble(); }
    /**
     * Truncates toward zero, so -1.5 gives -1 here, while Minecraft's NBTTagDouble floors it to
     * -2.
     */
    @Override public long func_150291_c() { return (long) data; }
    @Override public int func_150287_d() { return floor(data); }
    @Override public short func_150289_e() { return (short) floor(data); }
    @Override public byte func_150290_f() { return (byte) floor(data); }
    @Override public double func_150286_g() { return data; }
    @Override public float func_150288_h() { return (float) data; }
    @Override public String toString() { return data + "d"; }
}
