// Stand-in for Minecraft 1.12.2's NBTTagFloat: a single float value (tag id 5).
package net.minecraft.nbt;

import java.io.*;

public class NBTTagFloat extends NBTPrimitive {
    private float data;
    public NBTTagFloat(float data) { this.data = data; }
    @Override public byte func_74732_a() { return 5; }
    @Override public NBTBase func_74737_b() { return new NBTTagFloat(data); }
    @Override void func_74734_a(DataOutput out) throws IOException { out.writeFloat(data); }
    @Override void read(DataInput in, int depth) throws IOException { data = in.readFloat(); }
    @Override public long func_150291_c() { return (long) data; }
    @Override public int func_150287_d() { return floor(data); }
    @Override public short func_150289_e() { return (short) floor(data); }
    @Override public byte func_150290_f() { return (byte) floor(data); }
    @Override public double func_150286_g() { return data; }
    @Override public float func_150288_h() { return data; }
    @Override public String toString() { return data + "f"; }
}
