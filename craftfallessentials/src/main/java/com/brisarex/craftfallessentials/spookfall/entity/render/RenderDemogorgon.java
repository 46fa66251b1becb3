/*
 * Draws each demogorgon mob through the living-entity renderer, pairing one ModelDemogorgon built
 * here with one fixed texture and a shadow size of 0.5.
 */
package com.brisarex.craftfallessentials.spookfall.entity.render;

import com.brisarex.craftfallessentials.spookfall.entity.EntityDemogorgon;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderDemogorgon extends RenderLiving<EntityDemogorgon> {
    public static ResourceLocation DEMOGORGON = new ResourceLocation("craftfallessentials", "textures/entity/demogorgon.png");
    
    public RenderDemogorgon(RenderManager renderManager) {
        super(renderManager, new ModelDemogorgon(), 0.5F);
    }

    @Nullable
    @Override
    protected ResourceLocation func_110775_a(EntityDemogorgon entity) {
        // Every demogorgon gets this same texture, since the entity passed in is never read.
        return DEMOGORGON;
    }
}
