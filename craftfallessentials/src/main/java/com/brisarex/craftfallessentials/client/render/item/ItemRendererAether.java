/*
 * Renders the Aether item with its own model, binding its texture and drawing one shared model at
 * a fixed place and turn.
 */
package com.brisarex.craftfallessentials.client.render.item;

import com.brisarex.craftfallessentials.client.models.ModelAether;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemRendererAether extends TileEntityItemStackRenderer {
	
    public static final ModelAether MODEL = new ModelAether();
    public static final ResourceLocation TEXTURE = new ResourceLocation("craftfallessentials", "textures/models/aether.png");

    @Override
    public void func_192838_a(ItemStack stack, float partialTicks) {
    	
        GlStateManager.func_179094_E();
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);
        // 0.9375 is 15/16 of a block, so the model is centred on x and z and placed near the top
        // of the unit block before the 180 degree turn about x flips it.
        GlStateManager.func_179109_b(0.5F, 0.9375F, 0.5F);
        GlStateManager.func_179114_b(180F, 1, 0, 0);
        // 0.0625 is 1/16, the scale that turns model pixel units into block units.
        MODEL.renderModel(0.0625F);
        GlStateManager.func_179121_F();
        
    }	
}
