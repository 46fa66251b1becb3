/*
 * An action ability that, for a player, either spawns an EntityFakeBlock showing the stored block
 * state at the traced point, or, when func_70093_af() is true, replaces that stored state with the
 * block the player is looking at. The state lives in the BLOCK data entry. registerData sets its
 * default, drawIcon reads it for the icon, and action reads it for the spawned entity, so a
 * recorded block is what later placements use.
 */
package com.brisarex.craftfallessentials.abilities;

import com.brisarex.craftfallessentials.entities.EntityFakeBlock;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataBlockState;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;
import lucraft.mods.lucraftcore.util.helper.PlayerHelper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class AbilityFakeBlock extends AbilityAction {

	/**
	 * Ability data holding the block state to show; EnumSync.SELF sets how it is synced.
	 */
	public static final AbilityData<IBlockState> BLOCK = new AbilityDataBlockState("block").setSyncType(EnumSync.SELF);
	
	public AbilityFakeBlock(EntityLivingBase entity) {
		super(entity);
	}
	
	@Override
	public void registerData() {
		super.registerData();
		// Default state used until a block is recorded.
		this.dataManager.register(BLOCK, Blocks.field_150484_ah.func_176223_P());
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void drawIcon(Minecraft mc, Gui gui, int x, int y) {
		// The renderer's z level field is shared, so it is saved here and restored after drawing;
		// the matrix push and pop keep the translation by (x, y) out of later drawing.
		float zLevel = Minecraft.func_71410_x().func_175599_af().field_77023_b;
        mc.func_175599_af().field_77023_b = -100.5F;
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(x, y, 0F);
        // The icon is an ItemStack of the state's block, so different states of one block draw the
        // same icon.
        mc.func_175599_af().func_175042_a(new ItemStack(this.dataManager.get(BLOCK).func_177230_c()), 0, 0);
        GlStateManager.func_179121_F();
        mc.func_175599_af().field_77023_b = zLevel;
	}
	
	@Override
	public boolean action() {
        if(entity instanceof EntityPlayer){
            RayTraceResult rtr = PlayerHelper.rayTrace((EntityPlayer) entity, entity.func_110148_a(EntityPlayer.REACH_DISTANCE).func_111126_e());
            // Inside this branch the entity is already a player, so only func_70093_af() decides:
            // false spawns a fake block, true records a block.
            if(!entity.func_70093_af() || !(entity instanceof EntityPlayer)) {
            // BlockPos truncates the hit vector to whole block coordinates, where the fake block
            // is placed.
            BlockPos pos = new BlockPos(rtr.field_72307_f);
                EntityFakeBlock entityFakeBlock = new EntityFakeBlock(entity.field_70170_p, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), this.dataManager.get(BLOCK));
                entity.field_70170_p.func_72838_d(entityFakeBlock);
                return true;
                
            } else {
            	// The stored state changes only on a BLOCK hit whose block is not air; otherwise
            	// BLOCK keeps its old value.
            	if (rtr.field_72313_a == RayTraceResult.Type.BLOCK && !entity.field_70170_p.func_175623_d(rtr.func_178782_a())) {
            		this.dataManager.set(BLOCK, entity.field_70170_p.func_180495_p(rtr.func_178782_a()));
            	}
            }
        }
        // True is returned only after a spawn; recording a block and non-player entities both give
        // false.
        return false;
    }

}
