// Stand-in for Minecraft 1.12.2's NBTBase: the common type of every NBT tag (id, copy, binary payload).
package net.minecraft.nbt;

import java.io.*;

public abstract class NBTBase {
    /** Tag type id: 0 end, 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 7 byte[], 8 string, 9 list, 10 compound, 11 int[]. */
    public abstract byte func_74732_a();
    public abstract NBTBase func_74737_b();
    public boolean func_82582_d() { return false; }
    /** Writes this tag's payload (no type byte, no name). */
    abstract void func_74734_a(DataOutput out) throws IOException;
    /** Reads this tag's payload; depth guards against deeply nested input. */
    abstract void read(DataInput in, int depth) throws IOException;

    public static NBTBase func_150284_a(byte id) {
        switch (id) {
            case 0: return new NBTTagEnd();
            case 1: return new NBTTagByte((byte) 0);
            case 2: return new NBTTagShort((short) 0);
            case 3: return new NBTTagInt(0);
            case 4: return new NBTTagLong(0);
            case 5: return new NBTTagFloat(0);
            case 6: return new NBTTagDouble(0);
            case 7: return new NBTTagByteArray(new byte[0]);
            case 8: return new NBTTagString();
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            case 11: return new NBTTagIntArray(new int[0]);
            default: return null;
        }
    }

    static NBTBase readTag(byte id, DataInput in, int depth) throws IOException {
        if (depth > 512) throw new IOException("NBT nested deeper than 512");
        NBTBase tag = func_150284_a(id);
        if (tag == null) throw new IOException("Unknown NBT tag type " + id);
        tag.read(in, depth);
        return tag;
    }

    @Override public boolean equals(Object o) { return o instanceof NBTBase && ((NBTBase) o).func_74732_a() == func_74732_a(); }
    @Override public int hashCode() { return func_74732_a(); }
}
