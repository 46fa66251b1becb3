// Stand-in for Minecraft 1.12.2's Vec3d: an immutable vector of three doubles.
package net.minecraft.util.math;

public class Vec3d {
    public static final Vec3d field_186680_a = new Vec3d(0, 0, 0);
    public final double field_72450_a, field_72448_b, field_72449_c;

    public Vec3d(double x, double y, double z) {
        // -0.0 becomes 0.0 so equal vectors compare equal.
        field_72450_a = x == -0.0 ? 0.0 : x; field_72448_b = y == -0.0 ? 0.0 : y; field_72449_c = z == -0.0 ? 0.0 : z;
    }
    public Vec3d(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }


    public Vec3d func_72441_c(double x, double y, double z) { return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
    public Vec3d func_178787_e(Vec3d v) { return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public Vec3d func_178786_a(double x, double y, double z) { return func_72441_c(-x, -y, -z); }
    public Vec3d func_178788_d(Vec3d v) { return func_178786_a(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public double func_72433_c() { return Math.sqrt(func_189985_c()); }
    /** Vector from this point to v. */
    public Vec3d func_186678_a(double f) { return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); }
    public double func_72430_b(Vec3d v) { return field_72450_a * v.field_72450_a + field_72448_b * v.field_72448_b + field_72449_c * v.field_72449_c; }
    public double func_72436_e(Vec3d v) { return func_186679_c(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public double func_186679_c(double x, double y, double z) { double dx = x - field_72450_a, dy = y - field_72448_b, dz = z - field_72449_c; return dx * dx + dy * dy + dz * dz; }
    public double func_189985_c() { return func_72430_b(this); }

    /** Point on the segment to end where x equals the value, or null if the segment does not reach it. */
    private Vec3d at(Vec3d end, double span, double part) {
        if (span * span < 1.0E-7) return null;
        double t = part / span;
        return t < 0 || t > 1 ? null : func_72441_c((end.field_72450_a - field_72450_a) * t, (end.field_72448_b - field_72448_b) * t, (end.field_72449_c - field_72449_c) * t);
    }


    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vec3d)) return false;
        Vec3d v = (Vec3d) o;
        return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0 && Double.compare(v.field_72449_c, field_72449_c) == 0;
    }
    @Override public int hashCode() { return (Double.hashCode(field_72450_a) * 31 + Double.hashCode(field_72448_b)) * 31 + Double.hashCode(field_72449_c); }
    @Override public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
