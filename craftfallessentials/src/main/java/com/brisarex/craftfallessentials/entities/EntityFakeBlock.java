/*
 * Entity that sits in one block space and makes clients show a stored block state there until it
 * is broken or times out. When removal ends it plays particles and sound and resends the real
 * block to players. Breaking the space is cancelled and only starts removal, which the overridden
 * func_70106_y turns into a countdown held in the synced DEATH_TIMER. The update method re-places
 * the stored state on the client while that timer is zero, counts it up once started, and calls
 * resetToNormal when it runs out. The state is saved as NBT, and the same NBT is written into the
 * spawn buffer for clients.
 */
package com.brisarex.craftfallessentials.entities;

import com.brisarex.craftfallessentials.init.CESounds;
import com.brisarex.craftfallessentials.items.ItemRealityStone;

import io.netty.buffer.ByteBuf;

import lucraft.mods.lucraftcore.util.helper.PlayerHelper;
import lucraft.mods.lucraftcore.util.sounds.LCSoundEvents;

import net.minecraft.block.Block;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SPacketBlockChange;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class EntityFakeBlock extends Entity implements IEntityAdditionalSpawnData {

	/**
	 * Removal countdown: 0 means the fake block is active. A positive value rises by one each
	 * update, and at 20 the entity dies, so a timer started at 1 ends after 19 updates.
	 */
	private static final DataParameter<Integer> DEATH_TIMER = EntityDataManager.func_187226_a(EntityFakeBlock.class, DataSerializers.field_187192_b);

	/**
	 * State shown in the space. It stays air until the positioned constructor or an NBT read sets
	 * it.
	 */
	public IBlockState block = Blocks.field_150350_a.func_176223_P();

	public EntityFakeBlock(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityFakeBlock(World world, int posX, int posY, int posZ, IBlockState state) {
		super(world);
		this.func_70105_a(0.5F, 0.5F);

		// Centres the entity on the block's x and z and puts its base at the block's floor.
		// func_180425_c then maps back to the same block position.
		this.func_70107_b((double) posX + 0.5D, (double) posY, (double) posZ + 0.5D);
		this.block = state;
	}

	@Override
	protected void func_70088_a() {
		this.field_70180_af.func_187214_a(DEATH_TIMER, 0);
	}


	@Override
	public void func_70030_z() {
		super.func_70030_z();

		// An entity already marked dead restores the real block and skips every later step.
		if (this.field_70128_L) {
			this.resetToNormal();
			return;
		}

		if (this.field_70173_aa == 1) {
			AxisAlignedBB box = new AxisAlignedBB(this.func_180425_c()).func_186662_g(0.2F);
			ItemRealityStone.spawnParticles(this.field_70170_p, box, 30);
			PlayerHelper.playSoundToAll(this.field_70170_p, this.field_70165_t, this.field_70163_u + (double) this.field_70131_O / 2D, this.field_70161_v, 50, LCSoundEvents.USE_INFINITY_GAUNTLET, SoundCategory.PLAYERS);
		}

		this.field_70179_y = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70159_w = 0.0D;

		// Reaching 2000 ticks only starts the countdown through the override below, so the block
		// still gets about 19 more updates before it goes.
		if (this.field_70173_aa >= 2000) {
			this.func_70106_y();
		}

		// Client only. While the timer is zero, any other state at the position is overwritten
		// with the stored one. Once removal has begun, a mismatch ends the entity at once instead
		// of waiting for the count.
		if (this.field_70170_p.field_72995_K && this.field_70170_p.func_180495_p(this.func_180425_c()) != this.block && !this.field_70128_L) {
			if(this.field_70180_af.func_187225_a(DEATH_TIMER) > 0) {
				this.resetToNormal();
				this.field_70128_L = true;
			}
			else {
				this.field_70170_p.func_175656_a(this.func_180425_c(), this.block);
			}
		}

		if (this.field_70180_af.func_187225_a(DEATH_TIMER) > 0) {
			this.field_70180_af.func_187227_b(DEATH_TIMER, this.field_70180_af.func_187225_a(DEATH_TIMER) + 1);

			if (this.field_70180_af.func_187225_a(DEATH_TIMER) >= 20) {
				this.field_70128_L = true;
				this.resetToNormal();
			}
		}
	}

	/**
	 * Does not kill the entity. It starts the countdown at 1, and a later call while counting
	 * leaves the timer unchanged.
	 */
	@Override
	public void func_70106_y() {
		if (this.field_70180_af.func_187225_a(DEATH_TIMER) <= 0) {
			this.field_70180_af.func_187227_b(DEATH_TIMER, 1);
		}
	}
	/**
	 * Particle box spans the whole block, from the position to position plus one on each axis.
	 */
	public void resetToNormal() {
		AxisAlignedBB box = new AxisAlignedBB(this.func_180425_c(), this.func_180425_c().func_177982_a(1, 1, 1));
		ItemRealityStone.spawnParticles(this.field_70170_p, box, 20);
		PlayerHelper.playSoundToAll(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 50, CESounds.REALITY_STONE_BUBBLING, SoundCategory.PLAYERS);

		// Each server-side player gets a block-change packet built from the world's current state
		// at the position, which replaces the fake state on that client.
		for (EntityPlayer player : this.field_70170_p.field_73010_i) {
			if (player instanceof EntityPlayerMP) {
				((EntityPlayerMP) player).field_71135_a.func_147359_a(new SPacketBlockChange(this.field_70170_p, this.func_180425_c()));
			}
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		// An unknown registry name leaves the current state (air by default) in place. Otherwise
		// the saved meta picks the state.
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(compound.func_74779_i("Block")));

		if (block != null) {
			this.block = block.func_176203_a(compound.func_74762_e("BlockMeta"));
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74778_a("Block", this.block.func_177230_c().getRegistryName().toString());
		compound.func_74768_a("BlockMeta", this.block.func_177230_c().func_176201_c(this.block));
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		NBTTagCompound nbt = new NBTTagCompound();
		// Spawn data reuses the NBT writer, so the client's readSpawnData receives exactly what a
		// save would hold.
		this.func_70014_b(nbt);
		ByteBufUtils.writeTag(buffer, nbt);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		NBTTagCompound nbt = ByteBufUtils.readTag(additionalData);
		this.func_70037_a(nbt);
	}

	@Override
	public EnumPushReaction func_184192_z() {
		return EnumPushReaction.IGNORE;
	}

	@Mod.EventBusSubscriber(modid = "craftfallessentials")
	public static class EventHandler {

		@SubscribeEvent
		public static void onBlockBreak(BlockEvent.BreakEvent e) {
			AxisAlignedBB box = new AxisAlignedBB(e.getPos());

			for (EntityFakeBlock entity :  e.getWorld().func_72872_a(EntityFakeBlock.class, box)) {
				entity.func_70106_y();
				e.setCanceled(true);
			}
		}

	}

}
