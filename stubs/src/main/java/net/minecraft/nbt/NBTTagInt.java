// Stand-in for Minecraft 1.12.2's NBTTagInt: a single int value (tag id 3).
package net.minecraft.nbt;

import java.io.*;

public class NBTTagInt extends NBTPrimitive {
    private int data;
    public NBTTagInt(int data) { this.data = data; }
    @Override public byte func_74732_a() { return 3; }
    @Override public NBTBase func_74737_b() { return new NBTTagInt(data); }
    @Override void func_74734_a(DataOutput out) throws IOException { out.writeInt(data); }
    @Override void read(DataInput in, int depth) throws IOException { data = in.readInt(); }
    @Override public long func_150291_c() { return (long) data; }
    @Override public int func_150287_d() { return data; }
    @Override public short func_150289_e() { return (short) data; }
    @Override public byte func_150290_f() { return (byte) data; }
    @Override public double func_150286_g() { return data; }
    @Override public float func_150288_h() { return (float) data; }
    @Override public String toString() { return data + ""; }
}
