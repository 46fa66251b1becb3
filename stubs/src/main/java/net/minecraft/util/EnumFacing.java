// Stand-in for Minecraft 1.12.2's EnumFacing: the six block faces with their axes, offsets and horizontal order.
package net.minecraft.util;

import com.google.common.base.Predicate;
import java.util.Arrays;
import java.util.Iterator;
import javax.annotation.Nullable;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, -1, "down", AxisDirection.NEGATIVE, Axis.Y, 0, -1, 0),
    UP(1, 0, -1, "up", AxisDirection.POSITIVE, Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, "north", AxisDirection.NEGATIVE, Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, "south", AxisDirection.POSITIVE, Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, "west", AxisDirection.NEGATIVE, Axis.X, -1, 0, 0),
    EAST(5, 4, 3, "east", AxisDirection.POSITIVE, Axis.X, 1, 0, 0);

    /** All six in index order. */
    public static final EnumFacing[] field_82609_l = values();
    /** The four horizontal faces in horizontal-index order: south, west, north, east (clockwise seen from above). */
    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};

    private final int index, opposite, horizontalIndex;
    private final String name;
    private final AxisDirection axisDirection;
    private final Axis axis;
    private final Vec3i directionVec;

    EnumFacing(int index, int opposite, int horizontalIndex, String name, AxisDirection dir, Axis axis, int dx, int dy, int dz) {
        this.index = index; this.opposite = opposite; this.horizontalIndex = horizontalIndex; this.name = name;
        this.axisDirection = dir; this.axis = axis; this.directionVec = new Vec3i(dx, dy, dz);
    }

    public Axis func_176740_k() { return axis; }
    public int func_82601_c() { return directionVec.func_177958_n(); }
    public int func_96559_d() { return directionVec.func_177956_o(); }
    public int func_82599_e() { return directionVec.func_177952_p(); }
    public int func_176736_b() { return horizontalIndex; }
    public EnumFacing func_176734_d() { return field_82609_l[opposite]; }
    /**
     * UP and DOWN have horizontal index -1, so this gives SOUTH (0) and the next method gives
     * NORTH (2), where Minecraft throws IllegalStateException for vertical faces.
     */
    public EnumFacing func_176746_e() { return func_176731_b(horizontalIndex + 1); }
    public EnumFacing func_176735_f() { return func_176731_b(horizontalIndex + 3); }
    public static EnumFacing func_176733_a(double angle) { return func_176731_b(MathHelper.func_76128_c(angle / 90.0D + 0.5D) & 3); }

    @Override public String func_176610_l() { return name; }
    @Override public String toString() { return name; }

    public static EnumFacing func_176731_b(int i) { return field_176754_o[MathHelper.func_76130_a(i % 4)]; }

    public enum Axis implements Predicate<EnumFacing>, IStringSerializable {
        X("x", Plane.HORIZONTAL), Y("y", Plane.VERTICAL), Z("z", Plane.HORIZONTAL);
        private final String name; private final Plane plane;
        Axis(String name, Plane plane) { this.name = name; this.plane = plane; }
        public Plane func_176716_d() { return plane; }
        @Override public boolean apply(@Nullable EnumFacing f) { return f != null && f.func_176740_k() == this; }
        @Override public String func_176610_l() { return name; }
        @Override public String toString() { return name; }
    }

    public enum AxisDirection {
        POSITIVE(1, "Towards positive"), NEGATIVE(-1, "Towards negative");
        private final int offset; private final String description;
        AxisDirection(int offset, String description) { this.offset = offset; this.description = description; }
        @Override public String toString() { return description; }
    }

    public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL, VERTICAL;
        public EnumFacing[] func_179516_a() { return this == HORIZONTAL ? new EnumFacing[]{NORTH, EAST, SOUTH, WEST} : new EnumFacing[]{UP, DOWN}; }
        @Override public boolean apply(@Nullable EnumFacing f) { return f != null && f.func_176740_k().func_176716_d() == this; }
        @Override public Iterator<EnumFacing> iterator() { return Arrays.asList(func_179516_a()).iterator(); }
    }
}
