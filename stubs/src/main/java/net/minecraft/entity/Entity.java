// Stand-in for Minecraft 1.12.2's Entity: position, motion, rotation, size and box, ticks, riding,
// data manager, NBT, look vector and Forge's capabilities.
package net.minecraft.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public abstract class Entity implements ICommandSender, ICapabilityProvider {
    private static int nextEntityID;

    private int field_145783_c;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public boolean field_70122_E, field_70128_L, field_70158_ak, field_70156_m;
    public float field_70144_Y;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public int field_71093_bK, field_70173_aa;
    protected EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private final List<Entity> field_184244_h = new ArrayList<>();
    private Entity field_184239_as;
    private boolean sneaking;
    private NBTTagCompound customEntityData;
    private CapabilityDispatcher capabilities;

    public Entity(World worldIn) {
        field_145783_c = ++nextEntityID;
        field_70170_p = worldIn;
        if (worldIn != null) field_71093_bK = worldIn.field_73011_w.getDimension();
        func_70107_b(0, 0, 0);
        // Minecraft registers the base data entries (flags, air, custom name and others) before
        // this call; this stub registers none, so only what func_70088_a adds is present.
        field_70180_af = new EntityDataManager(this);
        func_70088_a();
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities().isEmpty() ? null : new CapabilityDispatcher(event.getCapabilities());
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(NBTTagCompound compound);
    protected abstract void func_70014_b(NBTTagCompound compound);

    public int func_145782_y() { return field_145783_c; }
    public void func_145769_d(int id) { field_145783_c = id; }
    public UUID func_110124_au() { return field_96093_i; }
    public UUID getPersistentID() { return field_96093_i; }
    public EntityDataManager func_184212_Q() { return field_70180_af; }
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        float w = field_70130_N / 2.0F;
        boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        field_70126_B = field_70177_z = yaw;
        field_70127_C = field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = x; field_70167_r = y; field_70166_s = z;
        func_70080_a(x, y, z, yaw, pitch);
    }

    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }
    public void func_174826_a(AxisAlignedBB bb) { boundingBox = bb; }
    @Nullable public AxisAlignedBB func_70114_g(Entity entityIn) { return null; }
    @Nullable public AxisAlignedBB func_70046_E() { return null; }
    public boolean func_70067_L() { return false; }
    public boolean func_70104_M() { return false; }
    protected boolean func_70041_e_() { return true; }
    public double func_70042_X() { return field_70131_O * 0.75D; }
    public double func_70033_W() { return 0.0D; }
    public boolean func_82150_aj() { return false; }
    public EnumPushReaction func_184192_z() { return EnumPushReaction.NORMAL; }
    public void func_70057_ab() {}
    public float func_70047_e() { return field_70131_O * 0.85F; }

    public void func_70071_h_() { func_70030_z(); }

    /**
     * This keeps only the previous position and rotation and the tick count; Minecraft's update
     * also handles fire, water, portals and falling below the world.
     */
    public void func_70030_z() {
        field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v;
        field_70126_B = field_70177_z; field_70127_C = field_70125_A;
        field_70173_aa++;
    }

    public void func_70106_y() { field_70128_L = true; }

    // Riding
    public boolean func_184220_m(Entity entityIn) { return func_184205_a(entityIn, false); }

    /**
     * force is ignored here. Minecraft refuses the ride when force is false and the vehicle can't
     * be ridden or is full, and it also asks Forge's mount event; this stub skips all of that.
     */
    public boolean func_184205_a(Entity entityIn, boolean force) {
        for (Entity e = entityIn; e != null; e = e.field_184239_as) if (e == this) return false;
        if (func_184218_aH()) func_184210_p();
        field_184239_as = entityIn;
        entityIn.func_184200_o(this);
        return true;
    }

    public void func_184210_p() {
        if (field_184239_as != null) {
            Entity vehicle = field_184239_as;
            field_184239_as = null;
            vehicle.func_184225_p(this);
        }
    }

    protected void func_184200_o(Entity passenger) { field_184244_h.add(passenger); }
    protected void func_184225_p(Entity passenger) { field_184244_h.remove(passenger); }
    public List<Entity> func_184188_bt() { return field_184244_h.isEmpty() ? Collections.emptyList() : new ArrayList<>(field_184244_h); }
    @Nullable public Entity func_184187_bx() { return field_184239_as; }
    public boolean func_184218_aH() { return field_184239_as != null; }

    public void func_184232_k(Entity passenger) {
        if (field_184244_h.contains(passenger))
            passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
    }

    /**
     * Unlike Minecraft, a dead vehicle is not dismounted first; the rider still ticks and is
     * placed on it.
     */
    public void func_70098_U() {
        field_70159_w = field_70181_x = field_70179_y = 0;
        func_70071_h_();
        if (func_184218_aH()) field_184239_as.func_184232_k(this);
    }

    /**
     * Sneaking is held in a plain field here; Minecraft keeps it as a bit of the synced flags
     * entry in the data manager.
     */
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    @Nullable
    public Entity func_184204_a(int dimensionIn) { return changeDimension(dimensionIn, (world, entity, yaw) -> {}); }

    @Nullable
    public Entity changeDimension(int dimensionIn, ITeleporter teleporter) {
        if (MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, dimensionIn))) return null;
        // Only the dimension number changes and the entity itself is returned, still in its old
        // world, whereas Minecraft removes it and returns a copy made in the new world.
        field_71093_bK = dimensionIn;
        teleporter.placeEntity(field_70170_p, this, field_70177_z);
        return this;
    }

    // Looking
    protected final Vec3d func_174806_f(float pitch, float yaw) {
        float f = MathHelper.func_76134_b(-yaw * 0.017453292F - (float) Math.PI);
        float f1 = MathHelper.func_76126_a(-yaw * 0.017453292F - (float) Math.PI);
        float f2 = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float f3 = MathHelper.func_76126_a(-pitch * 0.017453292F);
        return new Vec3d(f1 * f2, f3, f * f2);
    }

    public EnumFacing func_174811_aO() { return EnumFacing.func_176733_a(field_70177_z); }
    public Vec3d func_70040_Z() { return func_174806_f(field_70125_A, field_70177_z); }
    /**
     * partialTicks is ignored; Minecraft interpolates from the previous position when it is not 1.
     */
    public Vec3d func_174824_e(float partialTicks) { return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v); }
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

    // Command sender
    @Override public String func_70005_c_() { String name = EntityRegistry.getName(getClass()); return name != null ? name : getClass().getSimpleName(); }
    @Override public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
    @Override public void func_145747_a(ITextComponent component) {}
    @Override public boolean func_70003_b(int permLevel, String commandName) { return false; }
    @Override public World func_130014_f_() { return field_70170_p; }
    @Override public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }
    @Override public Vec3d func_174791_d() { return new Vec3d(field_70165_t, field_70163_u, field_70161_v); }
    @Override public Entity func_174793_f() { return this; }
    @Override public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }

    // NBT
    public NBTTagCompound func_189511_e(NBTTagCompound nbt) {
        // Only these keys are written; Minecraft also saves fall distance, fire, air, custom name,
        // passengers and more.
        nbt.func_74782_a("Pos", doubles(field_70165_t, field_70163_u, field_70161_v));
        nbt.func_74782_a("Motion", doubles(field_70159_w, field_70181_x, field_70179_y));
        NBTTagList rotation = new NBTTagList();
        rotation.func_74742_a(new NBTTagFloat(field_70177_z));
        rotation.func_74742_a(new NBTTagFloat(field_70125_A));
        nbt.func_74782_a("Rotation", rotation);
        nbt.func_74757_a("OnGround", field_70122_E);
        nbt.func_74768_a("Dimension", field_71093_bK);
        nbt.func_186854_a("UUID", field_96093_i);
        if (customEntityData != null) nbt.func_74782_a("ForgeData", customEntityData);
        if (capabilities != null) nbt.func_74782_a("ForgeCaps", capabilities.serializeNBT());
        func_70014_b(nbt);
        return nbt;
    }

    public void func_70020_e(NBTTagCompound nbt) {
        NBTTagList pos = nbt.func_150295_c("Pos", 6), motion = nbt.func_150295_c("Motion", 6), rotation = nbt.func_150295_c("Rotation", 5);
        // Minecraft zeroes any motion component larger than 10 in size when reading; none is
        // clamped here.
        field_70159_w = motion.func_150309_d(0); field_70181_x = motion.func_150309_d(1); field_70179_y = motion.func_150309_d(2);
        func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), rotation.func_150308_e(0), rotation.func_150308_e(1));
        field_70122_E = nbt.func_74767_n("OnGround");
        field_71093_bK = nbt.func_74762_e("Dimension");
        if (nbt.func_186855_b("UUID")) field_96093_i = nbt.func_186857_a("UUID");
        if (nbt.func_150297_b("ForgeData", 10)) customEntityData = nbt.func_74775_l("ForgeData");
        if (capabilities != null && nbt.func_150297_b("ForgeCaps", 10)) capabilities.deserializeNBT(nbt.func_74775_l("ForgeCaps"));
        func_70037_a(nbt);
    }

    private static NBTTagList doubles(double... values) {
        NBTTagList list = new NBTTagList();
        for (double d : values) list.func_74742_a(new NBTTagDouble(d));
        return list;
    }

    // Forge capabilities
    @Override public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return capabilities != null && capabilities.hasCapability(capability, facing); }
    @Override @Nullable public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return capabilities == null ? null : capabilities.getCapability(capability, facing); }
}
