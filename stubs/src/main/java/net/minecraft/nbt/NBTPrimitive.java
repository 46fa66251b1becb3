// Stand-in for Minecraft 1.12.2's NBTPrimitive: a numeric tag readable as any number type.
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    public abstract long func_150291_c();
    public abstract int func_150287_d();
    public abstract short func_150289_e();
    public abstract byte func_150290_f();
    public abstract double func_150286_g();
    public abstract float func_150288_h();
    static int floor(double d) { int i = (int) d; return d < i ? i - 1 : i; }
    @Override public boolean equals(Object o) {
        // Unlike the == comparison in Minecraft's tags, NaN tags match here and -0.0 differs from
        // 0.0.
        return o != null && o.getClass() == getClass() && ((NBTPrimitive) o).func_150291_c() == func_150291_c() && Double.compare(((NBTPrimitive) o).func_150286_g(), func_150286_g()) == 0;
    }
    @Override public int hashCode() { return Long.hashCode(func_150291_c()) * 31 + Double.hashCode(func_150286_g()); }
}
