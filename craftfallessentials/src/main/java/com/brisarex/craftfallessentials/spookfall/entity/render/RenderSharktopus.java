/*
 * Draws each sharktopus mob through the living-entity renderer with one ModelSharktopus built here
 * and one fixed texture; a shadow size of zero casts no shadow.
 */
package com.brisarex.craftfallessentials.spookfall.entity.render;

import com.brisarex.craftfallessentials.spookfall.entity.EntitySharktopus;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderSharktopus extends RenderLiving<EntitySharktopus> {
    /**
     * Resolves to assets/craftfallessentials/textures/entity/sharktopus.png under the usual
     * resource-pack layout.
     */
    public static ResourceLocation SHARK = new ResourceLocation("craftfallessentials", "textures/entity/sharktopus.png");

    public RenderSharktopus(RenderManager renderer) {
        super(renderer, new ModelSharktopus(), 0F);
    }

    @Nullable
    @Override
    protected ResourceLocation func_110775_a(EntitySharktopus entity) {
        return SHARK;
    }
}
