// Stand-in for Minecraft 1.12.2's NBTTagEnd: the empty tag (id 0) that ends a compound or stands for "nothing".
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase {
    @Override public byte func_74732_a() { return 0; }
    @Override public NBTBase func_74737_b() { return new NBTTagEnd(); }
    @Override void func_74734_a(DataOutput out) {}
    @Override void read(DataInput in, int depth) {}
    @Override public String toString() { return "END"; }
}
