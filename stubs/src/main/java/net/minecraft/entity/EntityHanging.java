// Stand-in for Minecraft 1.12.2's EntityHanging: an entity hung on the face of a block, its box a
// thin board in front of that face.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityHanging extends Entity {
    protected BlockPos field_174861_a;
    public EnumFacing field_174860_b;

    public EntityHanging(World worldIn) { super(worldIn); }

    public EntityHanging(World worldIn, BlockPos hangingPositionIn) {
        this(worldIn);
        field_174861_a = hangingPositionIn;
    }

    @Override protected void func_70088_a() {}

    public BlockPos func_174857_n() { return field_174861_a; }
    public abstract int func_82329_d();
    public abstract int func_82330_g();

    /** The point given names the hanging block; the box is fitted to it, the facing and the size. */
    @Override
    public void func_70107_b(double x, double y, double z) {
        field_174861_a = new BlockPos(x, y, z);
        if (field_174860_b != null) func_174856_o();
    }

    protected void func_174859_a(EnumFacing facingDirectionIn) {
        field_174860_b = facingDirectionIn;
        field_70177_z = facingDirectionIn.func_176736_b() * 90;
        func_174856_o();
    }

    protected void func_174856_o() {
        double x = field_174861_a.func_177958_n() + 0.5D - field_174860_b.func_82601_c() * 0.46875D;
        double y = field_174861_a.func_177956_o() + 0.5D;
        double z = field_174861_a.func_177952_p() + 0.5D - field_174860_b.func_82599_e() * 0.46875D;
        double w = func_82329_d() / 32.0D, h = func_82330_g() / 32.0D, d = 1 / 32.0D;
        boolean alongX = field_174860_b.func_176740_k() == EnumFacing.Axis.Z;
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        func_174826_a(new AxisAlignedBB(x - (alongX ? w : d), y - h, z - (alongX ? d : w), x + (alongX ? w : d), y + h, z + (alongX ? d : w)));
    }
}
