// Stand-in for Minecraft 1.12.2's AxisAlignedBB: an immutable axis-aligned box of doubles.
package net.minecraft.util.math;

import javax.annotation.Nullable;
import net.minecraft.util.EnumFacing;

public class AxisAlignedBB {
    public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    /** Any two opposite corners; each axis is sorted. */
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_72340_a = Math.min(x1, x2); field_72338_b = Math.min(y1, y2); field_72339_c = Math.min(z1, z2);
        field_72336_d = Math.max(x1, x2); field_72337_e = Math.max(y1, y2); field_72334_f = Math.max(z1, z2);
    }
    /** The unit cube of a block. */
    public AxisAlignedBB(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), p.func_177958_n() + 1, p.func_177956_o() + 1, p.func_177952_p() + 1); }
    /** The box between the two positions' corners (the second position's block is not included). */
    public AxisAlignedBB(BlockPos a, BlockPos b) { this(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p()); }
    public AxisAlignedBB(Vec3d a, Vec3d b) { this(a.field_72450_a, a.field_72448_b, a.field_72449_c, b.field_72450_a, b.field_72448_b, b.field_72449_c); }

    public AxisAlignedBB func_186670_a(BlockPos p) { return new AxisAlignedBB(field_72340_a + p.func_177958_n(), field_72338_b + p.func_177956_o(), field_72339_c + p.func_177952_p(), field_72336_d + p.func_177958_n(), field_72337_e + p.func_177956_o(), field_72334_f + p.func_177952_p()); }

    /** Grows every side outward by the amount on its axis. */
    public AxisAlignedBB func_72314_b(double x, double y, double z) { return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z); }
    public AxisAlignedBB func_186662_g(double d) { return func_72314_b(d, d, d); }

    /** True when the boxes overlap with positive volume (touching faces do not count). */
    public boolean func_72326_a(AxisAlignedBB o) { return func_186668_a(o.field_72340_a, o.field_72338_b, o.field_72339_c, o.field_72336_d, o.field_72337_e, o.field_72334_f); }
    public boolean func_186668_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return field_72340_a < x2 && field_72336_d > x1 && field_72338_b < y2 && field_72337_e > y1 && field_72339_c < z2 && field_72334_f > z1;
    }

    /**
     * Where the segment from start to end first meets a face of the box: the point and the side hit
     * (a BLOCK result at the origin), or null when it misses.
     */
    @Nullable
    public RayTraceResult func_72327_a(Vec3d start, Vec3d end) {
        double[] s = {start.field_72450_a, start.field_72448_b, start.field_72449_c}, e = {end.field_72450_a, end.field_72448_b, end.field_72449_c};
        double[][] planes = {{field_72340_a, field_72336_d}, {field_72338_b, field_72337_e}, {field_72339_c, field_72334_f}};
        EnumFacing[][] sides = {{EnumFacing.WEST, EnumFacing.EAST}, {EnumFacing.DOWN, EnumFacing.UP}, {EnumFacing.NORTH, EnumFacing.SOUTH}};
        EnumFacing.Axis[] axes = {EnumFacing.Axis.X, EnumFacing.Axis.Y, EnumFacing.Axis.Z};
        Vec3d best = null;
        EnumFacing side = null;
        for (int axis = 0; axis < 3; axis++) {
            double d = e[axis] - s[axis];
            if (d * d < 1.0E-7D) continue;
            for (int k = 0; k < 2; k++) {
                double t = (planes[axis][k] - s[axis]) / d;
                if (t < 0 || t > 1) continue;
                Vec3d p = new Vec3d(s[0] + (e[0] - s[0]) * t, s[1] + (e[1] - s[1]) * t, s[2] + (e[2] - s[2]) * t);
                if (onFace(p, axes[axis]) && (best == null || start.func_72436_e(p) < start.func_72436_e(best))) {
                    best = p;
                    side = sides[axis][k];
                }
            }
        }
        return best == null ? null : new RayTraceResult(best, side);
    }

    private boolean onFace(Vec3d v, EnumFacing.Axis skip) {
        return (skip == EnumFacing.Axis.X || v.field_72450_a >= field_72340_a && v.field_72450_a <= field_72336_d)
            && (skip == EnumFacing.Axis.Y || v.field_72448_b >= field_72338_b && v.field_72448_b <= field_72337_e)
            && (skip == EnumFacing.Axis.Z || v.field_72449_c >= field_72339_c && v.field_72449_c <= field_72334_f);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AxisAlignedBB)) return false;
        AxisAlignedBB b = (AxisAlignedBB) o;
        return Double.compare(field_72340_a, b.field_72340_a) == 0 && Double.compare(field_72338_b, b.field_72338_b) == 0 && Double.compare(field_72339_c, b.field_72339_c) == 0
            && Double.compare(field_72336_d, b.field_72336_d) == 0 && Double.compare(field_72337_e, b.field_72337_e) == 0 && Double.compare(field_72334_f, b.field_72334_f) == 0;
    }
    @Override public int hashCode() { return java.util.Arrays.hashCode(new double[]{field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f}); }
    @Override public String toString() { return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]"; }
}
