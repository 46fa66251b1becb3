// Stand-in for Minecraft 1.12.2's World: block states in a map over a flat world (grass at y 63,
// dirt and stone below, air above), entities and players, and a tick counter.
package net.minecraft.world;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final Random field_73012_v = new Random();
    /** The saved data of the world; the stand-in's one dimension uses it for Forge's per-world storage too. */
    protected MapStorage field_72988_C;
    private final Map<Integer, Entity> entitiesById = new HashMap<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    /** The particles spawned, by name. */
    public final List<String> particles = new ArrayList<>();
    private long totalTime;

    protected World(WorldProvider provider, boolean isRemote) {
        field_73011_w = provider;
        field_72995_K = isRemote;
    }

    @Nullable public MinecraftServer func_73046_m() { return null; }
    public MapStorage func_175693_T() { return field_72988_C; }
    /**
     * Always (0, 64, 0) in this stub; Minecraft gives the spawn point kept in the world info.
     */
    public BlockPos func_175694_M() { return new BlockPos(0, 64, 0); }
    public MapStorage getPerWorldStorage() { return field_72988_C; }
    public long func_72820_D() { return totalTime; }

    // Blocks
    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        if (state != null) return state;
        int y = pos.func_177956_o();
        return (y == 63 ? Blocks.field_150349_c : y >= 60 && y < 63 ? Blocks.field_150346_d : y >= 0 && y < 60 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
    }

    public boolean func_175665_u(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_185904_a() != Material.field_151579_a && state.func_177230_c().func_149686_d(state);
    }

    /** The first non-air block on the segment, by small steps, and where the segment meets its box; null when there is none. */
    @Nullable
    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) {
        Vec3d step = end.func_178788_d(start);
        int steps = (int) Math.ceil(step.func_72433_c() * 20.0D);
        for (int i = 0; i <= steps; i++) {
            BlockPos pos = new BlockPos(start.func_178787_e(step.func_186678_a((double) i / Math.max(1, steps))));
            IBlockState state = func_180495_p(pos);
            if (state.func_185904_a() == Material.field_151579_a) continue;
            RayTraceResult hit = state.func_185900_c(this, pos).func_186670_a(pos).func_72327_a(start, end);
            if (hit != null) return new RayTraceResult(hit.field_72307_f, hit.field_178784_b, pos);
        }
        return null;
    }

    /** Whether a state was set at that point (the flat world's own blocks are not). */
    public boolean holds(BlockPos pos) { return blocks.containsKey(pos); }

    @Override public boolean func_175623_d(BlockPos pos) { return func_180495_p(pos).func_185904_a() == Material.field_151579_a; }
    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /** Sets the state; a block replaced by another is told (breakBlock) and loses its tile entity, and a new block gets one. */
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        pos = pos.func_185334_h();
        IBlockState old = func_180495_p(pos);
        blocks.put(pos, newState);
        Block oldBlock = old.func_177230_c(), newBlock = newState.func_177230_c();
        if (oldBlock != newBlock) {
            if (!field_72995_K) oldBlock.func_180663_b(this, pos, old);
            if (oldBlock.hasTileEntity(old)) func_175713_t(pos);
        }
        if (newBlock.hasTileEntity(newState) && func_175625_s(pos) == null) {
            TileEntity te = newBlock.createTileEntity(this, newState);
            if (te != null) func_175690_a(pos, te);
        }
        // Always true in this stub; Minecraft gives false outside the build height or when the
        // state is unchanged.
        return true;
    }

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_185904_a() == Material.field_151579_a) return false;
        if (dropBlock) state.func_177230_c().func_176226_b(this, pos, state, 0);
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Nullable public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        te.func_145834_a(this);
        te.func_174878_a(pos);
        tileEntities.put(pos.func_185334_h(), te);
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) te.func_145843_s();
    }

    /**
     * These three do nothing here; in Minecraft they tell the world's listeners of the change and,
     * for the last, call neighborChanged on the six neighbours.
     */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {}
    public void func_175704_b(BlockPos rangeMin, BlockPos rangeMax) {}
    public void func_175685_c(BlockPos pos, Block blockType, boolean updateObservers) {}

    /** Records the particle's name; nothing is drawn. */
    public void func_175688_a(EnumParticleTypes particleType, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        particles.add(particleType.func_179346_b());
    }

    // Entities
    public boolean func_72838_d(Entity entityIn) {
        // Minecraft refuses an entity that is not a player and not forced when its chunk is not
        // loaded; this stub adds any.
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
    @Nullable public EntityPlayer func_152378_a(UUID uuid) { for (EntityPlayer p : field_73010_i) if (uuid.equals(p.func_110124_au())) return p; return null; }

    /**
     * Only counts ticks here; Minecraft's world tick also runs weather, time of day and block
     * ticks.
     */
    public void func_72835_b() { totalTime++; }

    /** Ticks every living entity that rides nothing, then its passengers, and drops the dead ones. */
    public void func_72939_s() {
        // Tile entities are never ticked here, unlike Minecraft, which also updates each ITickable
        // tile entity.
        for (Entity e : new ArrayList<>(field_72996_f)) {
            if (e.func_184218_aH() || e.field_70128_L) continue;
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

    /**
     * No filter in this stub; Minecraft's form leaves out spectating players.
     */
    public List<Entity> func_72839_b(@Nullable Entity entityIn, AxisAlignedBB bb) { return func_175674_a(entityIn, bb, Predicates.alwaysTrue()); }

    public List<Entity> func_175674_a(@Nullable Entity entityIn, AxisAlignedBB boundingBox, @Nullable Predicate<? super Entity> predicate) {
        List<Entity> list = new ArrayList<>();
        for (Entity e : field_72996_f)
            if (e != entityIn && !e.field_70128_L && e.func_174813_aQ().func_72326_a(boundingBox) && (predicate == null || predicate.apply(e))) list.add(e);
        return list;
    }

    /**
     * No filter in this stub; Minecraft's form leaves out spectating players.
     */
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
