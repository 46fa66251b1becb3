/*
 * Invisible seat entity that passengers ride: the synced OFFSET value decides how high above it a
 * rider sits. It removes itself on any tick it has no passengers. The offset is saved to NBT and
 * read back from it.
 */
package com.brisarex.craftfallessentials.entities;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySittableBase extends Entity {
    /**
     * Rider height offset, registered with a default of 0.2 and synced so both sides place the
     * passenger alike.
     */
    private static final DataParameter<Float> OFFSET = EntityDataManager.func_187226_a(EntitySittableBase.class, DataSerializers.field_187193_c);

    public EntitySittableBase(World world) {
        super(world);
        this.field_70158_ak = true;
        this.field_70156_m = true;
        this.field_70144_Y = 0.95f;
        this.func_70105_a(1.0f, 1.0f);
    }

    public EntitySittableBase(World world, double x, double y, double z, float offset) {
        this(world);

        this.func_70107_b(x, y, z);
        this.setOffset(offset);

        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        // Previous position matches the spawn point, so rendering does not slide in from the
        // origin.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    @Nullable
    @Override
    public AxisAlignedBB func_70114_g(Entity entityIn) {
        return entityIn.func_174813_aQ();
    }

    @Nullable
    @Override
    public AxisAlignedBB func_70046_E() {
        return this.func_174813_aQ();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // A seat spawned without a rider is removed on its first update.
        if (this.func_184188_bt().isEmpty()) {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        // A missing key reads as 0 from NBT, which puts the rider at the seat's own height.
        this.setOffset(nbt.func_74760_g("offset"));
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74776_a("offset", this.getOffset());
    }

    @SideOnly(Side.CLIENT)
    public void func_70057_ab() {

    }

    @Override
    public boolean func_70067_L() {
        return false;
    }

    @Override
    public double func_70042_X() {
        // Passenger height comes from the synced offset.
        return this.func_184212_Q().func_187225_a(OFFSET);
    }

    public float getOffset() {
        return this.func_184212_Q().func_187225_a(OFFSET);
    }

    public void setOffset(float offsetY) {
        this.func_184212_Q().func_187227_b(OFFSET, offsetY);
    }

    public boolean func_70104_M() {
        return false;
    }

    protected boolean func_70041_e_() {
        return false;
    }

    @Override
    protected void func_70088_a() {
        this.func_184212_Q().func_187214_a(OFFSET, 0.2f);
    }

    @Override
    public boolean func_82150_aj() {
        return true;
    }
}
