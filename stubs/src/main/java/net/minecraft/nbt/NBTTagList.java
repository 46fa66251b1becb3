// Stand-in for Minecraft 1.12.2's NBTTagList: an ordered list of tags that all share one type (id 9).
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private List<NBTBase> tags = new ArrayList<>();
    private byte tagType = 0;

    /** Adds a tag; end tags and tags of another type than the list's are ignored. */
    public void func_74742_a(NBTBase tag) {
        if (tag.func_74732_a() == 0) return;
        if (tagType == 0) tagType = tag.func_74732_a(); else if (tagType != tag.func_74732_a()) return;
        tags.add(tag);
    }
    public int func_74745_c() { return tags.size(); }
    public NBTTagCompound func_150305_b(int i) { NBTBase t = func_179238_g(i); return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound(); }
    public int func_150303_d() { return tagType; }
    public NBTBase func_179238_g(int i) { return i >= 0 && i < tags.size() ? tags.get(i) : new NBTTagEnd(); }
    public double func_150309_d(int i) { NBTBase t = func_179238_g(i); return t instanceof NBTTagDouble ? ((NBTTagDouble) t).func_150286_g() : 0; }
    public float func_150308_e(int i) { NBTBase t = func_179238_g(i); return t instanceof NBTTagFloat ? ((NBTTagFloat) t).func_150288_h() : 0; }
    public String func_150307_f(int i) { NBTBase t = func_179238_g(i); return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : i >= 0 && i < tags.size() ? t.toString() : ""; }
    @Override public boolean func_82582_d() { return tags.isEmpty(); }
    @Override public Iterator<NBTBase> iterator() { return tags.iterator(); }
    @Override public byte func_74732_a() { return 9; }
    @Override public NBTBase func_74737_b() { NBTTagList l = new NBTTagList(); l.tagType = tagType; for (NBTBase t : tags) l.tags.add(t.func_74737_b()); return l; }
    @Override void func_74734_a(DataOutput out) throws IOException {
        out.writeByte(tags.isEmpty() ? 0 : tagType); out.writeInt(tags.size());
        for (NBTBase t : tags) t.func_74734_a(out);
    }
    @Override void read(DataInput in, int depth) throws IOException {
        // As with the compound, only depth is checked here, with no size quota charged for the
        // element count.
        tagType = in.readByte(); int n = in.readInt();
        if (tagType == 0 && n > 0) throw new IOException("List of end tags with length " + n);
        tags = new ArrayList<>(Math.min(Math.max(n, 0), 1024));
        for (int i = 0; i < n; i++) tags.add(readTag(tagType, in, depth + 1));
    }
    @Override public String toString() { StringBuilder b = new StringBuilder("["); for (int i = 0; i < tags.size(); i++) b.append(i > 0 ? "," : "").append(tags.get(i)); return b.append(']').toString(); }
    @Override public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).tagType == tagType && ((NBTTagList) o).tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
}
