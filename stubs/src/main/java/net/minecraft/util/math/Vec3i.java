// Stand-in for Minecraft 1.12.2's Vec3i: an immutable triple of ints, the base of BlockPos.
package net.minecraft.util.math;

import javax.annotation.concurrent.Immutable;

@Immutable
public class Vec3i implements Comparable<Vec3i> {
    private final int x, y, z;

    public Vec3i(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public Vec3i(double x, double y, double z) { this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)); }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }


    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vec3i)) return false;
        Vec3i v = (Vec3i) o;
        return x == v.func_177958_n() && y == v.func_177956_o() && z == v.func_177952_p();
    }
    @Override public int hashCode() { return (y + z * 31) * 31 + x; }
    /** Orders by y, then z, then x. */
    @Override public int compareTo(Vec3i o) {
        // Gives only -1, 0 or 1, unlike Minecraft, which returns the coordinate difference itself
        // (5, not 1, for y 7 against 2).
        if (y != o.func_177956_o()) return Integer.compare(y, o.func_177956_o());
        if (z != o.func_177952_p()) return Integer.compare(z, o.func_177952_p());
        return Integer.compare(x, o.func_177958_n());
    }
    @Override public String toString() { return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}"; }
}
