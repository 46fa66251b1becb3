// Stand-in for Minecraft 1.12.2's World: block states in a map over a flat world (grass at y 63,
// dirt and stone below, air above), entities and players, and a tick counter.
package net.minecraft.world;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final Random field_73012_v = new Random();
    private final Map<Integer, Entity> entitiesById = new HashMap<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private long totalTime;

    protected World(WorldProvider provider, boolean isRemote) {
        field_73011_w = provider;
        field_72995_K = isRemote;
    }

    @Nullable public MinecraftServer func_73046_m() { return null; }
    public long func_72820_D() { return totalTime; }

    // Blocks
    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        if (state != null) return state;
        int y = pos.func_177956_o();
        return (y == 63 ? Blocks.field_150349_c : y >= 60 && y < 63 ? Blocks.field_150346_d : y >= 0 && y < 60 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }

    @Override public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_185904_a() == Material.field_151579_a; }
    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        blocks.put(pos.func_185334_h(), newState);
        return true;
    }

    // Entities
    public boolean func_72838_d(Entity entityIn) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entityIn, this))) return false;
        entityIn.field_70170_p = this;
        field_72996_f.add(entityIn);
        entitiesById.put(entityIn.func_145782_y(), entityIn);
        if (entityIn instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entityIn);
        return true;
    }

    public void func_72900_e(Entity entityIn) {
        entityIn.func_70106_y();
        if (entityIn instanceof EntityPlayer) forget(entityIn);
    }

    private void forget(Entity e) {
        for (Entity passenger : e.func_184188_bt()) passenger.func_184210_p();
        e.func_184210_p();
        field_72996_f.remove(e);
        field_73010_i.remove(e);
        entitiesById.remove(e.func_145782_y());
    }

    @Nullable public Entity func_73045_a(int id) { return entitiesById.get(id); }

    public void func_72835_b() { totalTime++; }

    /** Ticks every entity that rides nothing, then its passengers, and drops the dead ones. */
    public void func_72939_s() {
        for (Entity e : new ArrayList<>(field_72996_f)) {
            if (e.func_184218_aH()) continue;
            e.func_70071_h_();
            tickPassengers(e);
        }
        for (Entity e : new ArrayList<>(field_72996_f)) if (e.field_70128_L) forget(e);
    }

    private void tickPassengers(Entity vehicle) {
        for (Entity passenger : vehicle.func_184188_bt()) {
            if (passenger.field_70128_L || passenger.func_184187_bx() != vehicle) continue;
            passenger.func_70098_U();
            tickPassengers(passenger);
        }
    }

    public List<Entity> func_72839_b(@Nullable Entity entityIn, AxisAlignedBB bb) { return func_175674_a(entityIn, bb, Predicates.alwaysTrue()); }

    public List<Entity> func_175674_a(@Nullable Entity entityIn, AxisAlignedBB boundingBox, @Nullable Predicate<? super Entity> predicate) {
        List<Entity> list = new ArrayList<>();
        for (Entity e : field_72996_f)
            if (e != entityIn && !e.field_70128_L && e.func_174813_aQ().func_72326_a(boundingBox) && (predicate == null || predicate.apply(e))) list.add(e);
        return list;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> classEntity, AxisAlignedBB bb) { return func_175647_a(classEntity, bb, Predicates.alwaysTrue()); }

    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB aabb, @Nullable Predicate<? super T> filter) {
        List<T> list = new ArrayList<>();
        for (Entity e : field_72996_f) {
            if (!clazz.isInstance(e) || e.field_70128_L || !e.func_174813_aQ().func_72326_a(aabb)) continue;
            T t = clazz.cast(e);
            if (filter == null || filter.apply(t)) list.add(t);
        }
        return list;
    }
}
