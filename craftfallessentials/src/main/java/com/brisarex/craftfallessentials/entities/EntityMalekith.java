/*
 * Hostile boss mob that fires reality projectiles at players and villagers and keeps a red boss
 * bar in step with its health, name and watching players. Its AI setup adds the nested follow goal
 * next to vanilla goals. That goal looks up the protected entity through getProtectedEntity
 * whenever it checks whether to start. It then paths toward that entity and teleports to a free
 * block near it when pathing fails from 12 or more blocks away. Each tick also moves a lagging
 * chase position toward the mob. The protected UUID is saved to NBT as a string and read back from
 * it.
 */
package com.brisarex.craftfallessentials.entities;

import com.brisarex.craftfallessentials.init.CESounds;

import java.util.UUID;

import lucraft.mods.lucraftcore.util.helper.LCEntityHelper;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;

/**
 * Boss mob with a ranged projectile attack and a boss bar. It stays near the entity whose UUID is
 * in protectedEntityId.
 */
public class EntityMalekith extends EntityMob implements IRangedAttackMob {
	/**
	 * Boss bar titled with the display name. Players are added when they start tracking the mob
	 * and removed when they stop.
	 */
	private final BossInfoServer bossInfo = (BossInfoServer) new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS).func_186741_a(true);

	public double prevChasingPosX;
	public double prevChasingPosY;
	public double prevChasingPosZ;
	public double chasingPosX;
	public double chasingPosY;
	public double chasingPosZ;
	/**
	 * Null means getProtectedEntity returns null, so the follow goal never starts.
	 */
	public UUID protectedEntityId;

	public EntityMalekith(World worldIn) {
		super(worldIn);

		// Fire immunity, which matters because the follow goal makes lava free to path through
		// while it runs.
		this.field_70178_ae = true;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	public Entity getProtectedEntity() {
		// Looks the entity up by UUID in the mob's current world each call, so it follows whatever
		// entity currently holds that UUID.
		return this.protectedEntityId == null ? null : LCEntityHelper.getEntityByUUID(this.field_70170_p, this.protectedEntityId);
	}

	/**
	 * Lower numbers take precedence, so the ranged attack (1) outranks melee (2) and the
	 * protected-entity-following goal (6) outranks random wandering (7).
	 */
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(6, new EntityAIWanderAroundPos(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 30.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAIMoveThroughVillage(this, 1.0D, false));
		// Target tasks: players at priority 2 are chosen before villagers at 3.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, false));
	}

	@Override
	protected void func_110147_ax() {
		// The parent call has to come first so every attribute exists before its base value is set
		// here.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(30D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The chase position moves once per tick, after the normal update has moved the mob.
		this.updateCape();
	}

	@Override
	public void func_184178_b(EntityPlayerMP player) {
		super.func_184178_b(player);
		this.bossInfo.func_186760_a(player);
	}

	@Override
	public void func_184203_c(EntityPlayerMP player) {
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}

	@Override
	public void func_96094_a(String name) {
		super.func_96094_a(name);
		// Keeps the bar title in step with a renamed mob.
		this.bossInfo.func_186739_a(this.func_145748_c_());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);

		// The bar is built before NBT loads, so a saved custom name has to be pushed to it here.
		if(this.func_145818_k_()) {
			this.bossInfo.func_186739_a(this.func_145748_c_());
		}

		if(compound.func_74764_b("ProtectedEntity")) {
			// UUID.fromString throws IllegalArgumentException if the stored string is not a valid
			// UUID.
			this.protectedEntityId = UUID.fromString(compound.func_74779_i("ProtectedEntity"));
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);

		if (this.protectedEntityId != null) {
			compound.func_74778_a("ProtectedEntity", this.protectedEntityId.toString());
		}
	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		// Bar progress is the health fraction, for example 50 of 100 shows 0.5.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	}

	/**
	 * Lagging point that trails the mob. On an axis where the gap is over 10 blocks in either
	 * direction, the current and previous chase values are reset to the mob's position before the
	 * step below.
	 */
	private void updateCape()
	{
		this.prevChasingPosX = this.chasingPosX;
		this.prevChasingPosY = this.chasingPosY;
		this.prevChasingPosZ = this.chasingPosZ;
		double dx = this.field_70165_t - this.chasingPosX;
		double dy = this.field_70163_u - this.chasingPosY;
		double dz = this.field_70161_v - this.chasingPosZ;
		double snapDistance = 10.0D;

		if (dx > snapDistance) {
			this.chasingPosX = this.field_70165_t;
			this.prevChasingPosX = this.chasingPosX;
		}

		if (dz > snapDistance) {
			this.chasingPosZ = this.field_70161_v;
			this.prevChasingPosZ = this.chasingPosZ;
		}

		if (dy > snapDistance) {
			this.chasingPosY = this.field_70163_u;
			this.prevChasingPosY = this.chasingPosY;
		}

		if (dx < -snapDistance) {
			this.chasingPosX = this.field_70165_t;
			this.prevChasingPosX = this.chasingPosX;
		}

		if (dz < -snapDistance) {
			this.chasingPosZ = this.field_70161_v;
			this.prevChasingPosZ = this.chasingPosZ;
		}

		if (dy < -snapDistance) {
			this.chasingPosY = this.field_70163_u;
			this.prevChasingPosY = this.chasingPosY;
		}

		// Each tick closes a quarter of the gap measured before any reset. For example, a chase x
		// of 0 with the mob at 4 becomes 1, then 1.75 on the next tick.
		this.chasingPosX += dx * 0.25D;
		this.chasingPosZ += dz * 0.25D;
		this.chasingPosY += dy * 0.25D;
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
		EntityRealityProjectile entityRealityProjectile = new EntityRealityProjectile(this.field_70170_p, this);
		// Aims 1.1 below the target's eye height. The upward arc adds 0.2 per block of horizontal
		// distance, so a target 10 blocks away gets 2 extra.
		double targetY = target.field_70163_u + (double)target.func_70047_e() - 1.100000023841858D;
		double dx = target.field_70165_t - this.field_70165_t;
		double dy = targetY - entityRealityProjectile.field_70163_u;
		double dz = target.field_70161_v - this.field_70161_v;
		float arc = MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F;
		// Launch speed is 1.6 with an inaccuracy of 12. The sound pitch lands between about 0.83
		// and 1.25, since it is 1 divided by a value from 0.8 to 1.2.
		entityRealityProjectile.func_70186_c(dx, dy + (double)arc, dz, 1.6F, 12.0F);
		this.func_184185_a(CESounds.REALITY_STONE_BUBBLING, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
		this.field_70170_p.func_72838_d(entityRealityProjectile);
	}

	@Override
	public void func_184724_a(boolean swingingArms) {

	}

	/**
	 * Movement goal that keeps the mob near its protected entity. It teleports beside that entity
	 * when no path can be found.
	 */
	public static class EntityAIWanderAroundPos extends EntityAIBase {
		/**
		 * Registered with min 10 and max 2, so it starts when the mob is more than 10 blocks from
		 * the protected entity. It continues until the path finishes or the mob is within 2
		 * blocks.
		 */
		private final EntityMalekith malekith;
		private Entity protectedEntity;
		World world;
		private final double followSpeed;
		private final PathNavigate pathfinder;
		private int timeToRecalcPath;
		float maxDist;
		float minDist;
		private float oldLavaCost;

		public EntityAIWanderAroundPos(EntityMalekith malekithIn, double followSpeedIn, float minDistIn, float maxDistIn) {
			this.malekith = malekithIn;
			this.world = malekithIn.field_70170_p;
			this.followSpeed = followSpeedIn;
			this.pathfinder = malekithIn.func_70661_as();
			this.minDist = minDistIn;
			this.maxDist = maxDistIn;
			// Mutex bits 3 keep this goal from running at the same time as other goals that claim
			// any of those bits.
			this.func_75248_a(3);

			// Only ground and flying navigators are accepted. Any other navigator fails at
			// construction.
			if (!(malekithIn.func_70661_as() instanceof PathNavigateGround) && !(malekithIn.func_70661_as() instanceof PathNavigateFlying)) {
				throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
			}
		}

		@Override
		public boolean func_75250_a() {
			Entity candidate = this.malekith.getProtectedEntity();
			if (candidate == null) {
				return false;
			}
			else if (this.malekith.func_70068_e(candidate) < (double) (this.minDist * this.minDist)) {
				return false;
			}
			else {
				// The entity is cached here for the other goal methods. It is cleared in reset, so
				// those methods rely on this having returned true first.
				this.protectedEntity = candidate;
				return true;
			}
		}

		@Override
		public boolean func_75253_b() {
			return !this.pathfinder.func_75500_f() && this.malekith.func_70068_e(this.protectedEntity) > (double) (this.maxDist * this.maxDist);
		}

		@Override
		public void func_75249_e() {
			// Starting at 0 makes the first update repath at once.
			this.timeToRecalcPath = 0;
			// This field holds the lava path cost. Lava is made free while the
			// goal runs, and the old cost is restored in reset.
			this.oldLavaCost = this.malekith.func_184643_a(PathNodeType.LAVA);
			this.malekith.func_184644_a(PathNodeType.LAVA, 0.0F);
		}

		@Override
		public void func_75251_c() {
			this.protectedEntity = null;
			this.pathfinder.func_75499_g();
			// Restores the lava cost saved when the goal started, so the change lasts only while
			// the goal runs.
			this.malekith.func_184644_a(PathNodeType.LAVA, this.oldLavaCost);
		}

		@Override
		public void func_75246_d() {
			this.malekith.func_70671_ap().func_75651_a(this.protectedEntity, 10.0F, (float) this.malekith.func_70646_bf());

			// Repaths every 10 updates. Only a failed path request leads to a teleport, and not
			// while the mob is leashed or riding.
			if (--this.timeToRecalcPath <= 0) {
				this.timeToRecalcPath = 10;

				if (!this.pathfinder.func_75497_a(this.protectedEntity, this.followSpeed)) {
					if (!this.malekith.func_110167_bD() && !this.malekith.func_184218_aH()) {
						// Squared distance 144 means 12 blocks. Nearer mobs just retry pathing on
						// the next round.
						if (this.malekith.func_70068_e(this.protectedEntity) >= 144.0D) {
							// Corner of a 5 by 5 grid centred on the block under the protected
							// entity's feet, at the level of the bottom of its box.
							int x = MathHelper.func_76128_c(this.protectedEntity.field_70165_t) - 2;
							int z = MathHelper.func_76128_c(this.protectedEntity.field_70161_v) - 2;
							int y = MathHelper.func_76128_c(this.protectedEntity.func_174813_aQ().field_72338_b);

							for (int xOffset = 0; xOffset <= 4; ++xOffset) {
								for (int zOffset = 0; zOffset <= 4; ++zOffset) {
									// Only the outer ring of the grid is tried, where an offset is
									// 0 or 4, and never the inner 3 by 3. The first cell that
									// passes, in x-then-z order, wins and keeps the mob's
									// rotation.
									if ((xOffset < 1 || zOffset < 1 || xOffset > 3 || zOffset > 3) && this.isTeleportFriendlyBlock(x, z, y, xOffset, zOffset)) {
										this.malekith.func_70012_b((float) (x + xOffset) + 0.5F, (double) y, (float) (z + zOffset) + 0.5F, this.malekith.field_70177_z, this.malekith.field_70125_A);
										this.pathfinder.func_75499_g();
										return;
									}
								}
							}
						}
					}
				}
			}
		}

		/**
		 * Arguments come in x, z, y order. The block below the cell must have a solid DOWN face
		 * and pass the state's spawn check for this mob, and the two blocks above it must be air.
		 */
		protected boolean isTeleportFriendlyBlock(int x, int z, int y, int xOffset, int zOffset) {
			BlockPos blockpos = new BlockPos(x + xOffset, y - 1, z + zOffset);
			IBlockState iblockstate = this.world.func_180495_p(blockpos);
			return iblockstate.func_193401_d(this.world, blockpos, EnumFacing.DOWN) == BlockFaceShape.SOLID && iblockstate.func_189884_a(this.malekith) && this.world.func_175623_d(blockpos.func_177984_a()) && this.world.func_175623_d(blockpos.func_177981_b(2));
		}
	}
}
