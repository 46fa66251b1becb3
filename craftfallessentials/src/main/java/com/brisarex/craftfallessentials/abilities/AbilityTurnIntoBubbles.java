/*
 * An action ability that makes the block or non-player entity a player is looking at disappear,
 * with particles and a sound. getPosLookingAt walks the look vector to find the first target.
 * action removes a block only when func_185887_b is not -1, the player's field_75099_e flag is set
 * and no Forge listener cancels the BreakEvent. It removes an entity only when that entity is
 * neither a player nor an EntityItemIndestructible. Each removal spawns particles from
 * ItemRealityStone and from this class's spawnParticles over the target's box, then plays
 * CESounds.REALITY_STONE_BUBBLING to everyone near the entity.
 */
package com.brisarex.craftfallessentials.abilities;

import com.brisarex.craftfallessentials.init.CESounds;
import com.brisarex.craftfallessentials.items.ItemRealityStone;
import com.brisarex.craftfallessentials.util.CEIconHelper;

import java.util.Random;

import lucraft.mods.lucraftcore.infinity.EntityItemIndestructible;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import lucraft.mods.lucraftcore.util.helper.PlayerHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class AbilityTurnIntoBubbles extends AbilityAction {

    public AbilityTurnIntoBubbles(EntityLivingBase entity) {
        super(entity);
    }

    public void drawIcon(Minecraft mc, Gui gui, int x, int y) {
        CEIconHelper.drawIcon(mc, gui, x, y, 4, 0);
    }
    
    @Override
    public String getTranslationDescription() {
    	return (super.getTranslationDescription());
    }
    
    @Override
    public boolean action() {
        RayTraceResult rtr = getPosLookingAt();
        
        if (rtr.field_72313_a == RayTraceResult.Type.BLOCK) {
        	// The position is rebuilt from the hit vector, which for a block hit is the sampled
        	// point inside that block.
        	BlockPos pos = new BlockPos(rtr.field_72307_f);
	        IBlockState state = entity.field_70170_p.func_180495_p(pos);
	        
	        if (state != null) {
	        	// A non-player gets false here, before any block is touched.
	        	if (!(entity instanceof EntityPlayer))
	        		return false;
	        	// EVENT_BUS.post returns true when a listener cancels the event, so a cancelled
	        	// break keeps the block.
	        	if (state.func_185887_b(entity.field_70170_p, pos) != -1 && ((EntityPlayer)entity).field_71075_bZ.field_75099_e && !MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(entity.field_70170_p, pos, state, (EntityPlayer)entity))){
	        		entity.field_70170_p.func_175698_g(pos);
	        		// The box comes from the state read before removal and is relative to the
	        		// block.
	        		AxisAlignedBB box = state.func_185900_c(entity.field_70170_p, pos);
	                // Offsetting by pos moves the box into world space: at pos (10, 64, -3), a
	                // full cube box from 0 to 1 becomes (10, 64, -3) to (11, 65, -2).
	                box = new AxisAlignedBB(pos.func_177958_n() + box.field_72340_a, pos.func_177956_o() + box.field_72338_b, pos.func_177952_p() + box.field_72339_c, pos.func_177958_n() + box.field_72336_d, pos.func_177956_o() + box.field_72337_e, pos.func_177952_p() + box.field_72334_f);
	        		ItemRealityStone.spawnParticles(entity.field_70170_p, box, 2);
	        		spawnParticles(entity.field_70170_p, box, 20);
	        		
	        		PlayerHelper.playSoundToAll(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u + entity.field_70131_O / 2.0, entity.field_70161_v, 50.0, CESounds.REALITY_STONE_BUBBLING, SoundCategory.PLAYERS);

	        		return true;
	        	}
	        }
	    } else if (rtr.field_72313_a == RayTraceResult.Type.ENTITY) {
	    	// Players and EntityItemIndestructible entities are never removed; for them, and for a
	    	// miss, the result is false.
	    	if (rtr.field_72308_g != null && !(rtr.field_72308_g instanceof EntityPlayer) && !(rtr.field_72308_g instanceof EntityItemIndestructible)) {
	    		rtr.field_72308_g.func_70106_y();
	    		ItemRealityStone.spawnParticles(entity.field_70170_p, rtr.field_72308_g.func_174813_aQ(), 2);
	    		spawnParticles(entity.field_70170_p, rtr.field_72308_g.func_174813_aQ(), 20);
	    		
	    		PlayerHelper.playSoundToAll(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u + entity.field_70131_O / 2.0, entity.field_70161_v, 50.0, CESounds.REALITY_STONE_BUBBLING, SoundCategory.PLAYERS);
	    		return true;
	    	}
	    }
        return false;
    }
    
    public static void spawnParticles(World world, AxisAlignedBB aabb, int amount) {
        Random r = new Random();
        for (int i = 0; i < amount; i++) {
            // One random f drives all three colour channels, so they rise together: f = 0 gives
            // (152, 12, 19), and f near 1 gives nearly (241, 86, 88).
            double f = (double) r.nextFloat();
            // Each axis draws its own random fraction of the box's extent, so points fill the
            // whole box.
            double x = aabb.field_72340_a + r.nextFloat() * (aabb.field_72336_d - aabb.field_72340_a);
            double y = aabb.field_72338_b + r.nextFloat() * (aabb.field_72337_e - aabb.field_72338_b);
            double z = aabb.field_72339_c + r.nextFloat() * (aabb.field_72334_f - aabb.field_72339_c);
            int[] color = new int[]{152 + (int) (89 * f), 12 + (int) (74 * f), 19 + (int) (69 * f)};
            PlayerHelper.spawnParticleForAll(world, 50.0, 2011, x, y, z, 0, 0, 0, color);
        }
    }
    
    // Steps along the look vector in half-block increments and returns the first solid block or entity reached
    public RayTraceResult getPosLookingAt() {
        Vec3d vec3d = this.entity.func_70040_Z();
        Vec3d warpedPos;
        double distance = this.entity.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e();

        // Samples points x / 2 blocks from the eye point: with a distance of 5, x runs from 0 to
        // 9, so offsets go from 0 to 4.5 and the point at full reach is never sampled.
        for (int x = 0; x < distance * 2; x++) {
            // The start is the entity's position raised by func_70047_e().
            warpedPos = this.entity.func_174791_d().func_72441_c(0, this.entity.func_70047_e(), 0).func_178787_e(vec3d.func_186678_a(x / 2f));
            // A point counts as a block hit only when func_175665_u is true and func_175623_d is
            // false for its block.
            if (entity.field_70170_p.func_175665_u(new BlockPos(warpedPos)) && !entity.field_70170_p.func_175623_d(new BlockPos(warpedPos)))
                return new RayTraceResult(warpedPos, null);
            else {
                // With no block at the point, entities are searched in a box reaching 0.25 each
                // way from it, excluding this entity, and the first one listed is returned.
                Vec3d one = warpedPos.func_72441_c(0.25, 0.25, 0.25);
                Vec3d two = warpedPos.func_72441_c(-0.25, -0.25, -0.25);
                for (Entity e : entity.field_70170_p.func_72839_b(this.entity, new AxisAlignedBB(one.field_72450_a, one.field_72448_b, one.field_72449_c, two.field_72450_a, two.field_72448_b, two.field_72449_c)))
                    return new RayTraceResult(e);
            }
        }
        // With no hit, the result is a miss at the point at full reach along the look vector.
        return new RayTraceResult(RayTraceResult.Type.MISS, this.entity.func_174791_d().func_178787_e(vec3d.func_186678_a(distance)), null, new BlockPos(this.entity.func_174791_d().func_178787_e(vec3d.func_186678_a(distance))));
    }

}
