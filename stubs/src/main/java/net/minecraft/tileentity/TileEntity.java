// Stand-in for Minecraft 1.12.2's TileEntity: data kept at one block position, saved as NBT, with
// Forge's capability and update hooks.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class TileEntity implements ICapabilityProvider {
    public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
    public static final Map<Class<? extends TileEntity>, ResourceLocation> REGISTRY = new HashMap<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;

    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World worldIn) { field_145850_b = worldIn; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_174878_a(BlockPos posIn) { field_174879_c = posIn.func_185334_h(); }
    public void func_145843_s() { field_145846_f = true; }
    /**
     * Empty here; Minecraft's marks the chunk as modified and updates nearby comparators.
     */
    public void func_70296_d() {}

    public void func_145839_a(NBTTagCompound compound) { field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z")); }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        ResourceLocation id = REGISTRY.get(getClass());
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    @Nullable public SPacketUpdateTileEntity func_189518_D_() { return null; }
    /**
     * Uses the overridable write, so subclass data goes into the tag; Minecraft's base update tag
     * holds only the id, the position and Forge's data.
     */
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {}
    public void handleUpdateTag(NBTTagCompound tag) { func_145839_a(tag); }
    public AxisAlignedBB getRenderBoundingBox() { return new AxisAlignedBB(field_174879_c); }

    /**
     * Fixed false and null here, unlike Forge, which also answers for capabilities attached by
     * event.
     */
    @Override public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return false; }
    @Override @Nullable public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return null; }
}
