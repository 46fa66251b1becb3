/*
 * Builds a container model from fourteen boxes on a 64 by 32 texture: two 7-wide slabs, each
 * paired with a 6-wide slab, two stone blocks around a thin core slab, four corner pillars and a
 * three-piece handle. No part is attached to another, so each part has its own absolute rotation
 * point and is rendered separately. func_78088_a renders all fourteen at the given scale and
 * ignores the entity and motion arguments. renderModel renders the same parts in the same order
 * but draws the aether part unlit. setRotateAngle writes the three rotation fields of any part.
 */
package com.brisarex.craftfallessentials.client.models;

import lucraft.mods.lucraftcore.util.helper.LCRenderHelper;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

public class ModelAether extends ModelBase {

    public ModelRenderer containerTop;
    public ModelRenderer containerHandleBase;
    public ModelRenderer stoneTop;
    public ModelRenderer aether;
    public ModelRenderer stoneBottom;
    public ModelRenderer containerDown;
    public ModelRenderer containerBottom;
    public ModelRenderer pillarLB;
    public ModelRenderer pillarLF;
    public ModelRenderer pillarRF;
    public ModelRenderer pillarRB;
    public ModelRenderer handleU;
    public ModelRenderer handleL;
    public ModelRenderer handleR;

    /**
     * Parts stack along y: containerTop from 0 to 1, stoneTop from 1 to 4, aether from 4 to 5,
     * stoneBottom from 5 to 8, containerDown from 8 to 9 and containerBottom from 8.5 to 9.5.
     * containerHandleBase sits at -0.5 to 0.5, with the handle above it from -2.5.
     */
    public ModelAether() {
        field_78090_t = 64;
        field_78089_u = 32;
        containerDown = new ModelRenderer(this, 0, 0);
        containerDown.func_78793_a(0.0F, 8.0F, 0.0F);
        containerDown.func_78790_a(-3.5F, 0.0F, -3.5F, 7, 1, 7, 0.0F);
        // stoneTop and stoneBottom share texture offset 0,24, so both show the same texture
        // region.
        stoneTop = new ModelRenderer(this, 0, 24);
        stoneTop.func_78793_a(0.0F, 1.0F, 0.0F);
        stoneTop.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 3, 5, 0.0F);
        // Each pillar is 1 by 7 by 1, spans y 1 to 8 and sits at x -3 or 2 and z -3 or 2. That
        // fills the corners just inside the 7-wide slabs, which span -3.5 to 3.5. All four pillars
        // share texture offset 0,14.
        pillarRF = new ModelRenderer(this, 0, 14);
        pillarRF.field_78809_i = true;
        pillarRF.func_78793_a(-3.0F, 1.0F, -3.0F);
        pillarRF.func_78790_a(0.0F, 0.0F, 0.0F, 1, 7, 1, 0.0F);
        pillarRB = new ModelRenderer(this, 0, 14);
        pillarRB.func_78793_a(-3.0F, 1.0F, 2.0F);
        pillarRB.func_78790_a(0.0F, 0.0F, 0.0F, 1, 7, 1, 0.0F);
        pillarLF = new ModelRenderer(this, 0, 14);
        pillarLF.func_78793_a(2.0F, 1.0F, -3.0F);
        pillarLF.func_78790_a(0.0F, 0.0F, 0.0F, 1, 7, 1, 0.0F);
        aether = new ModelRenderer(this, 8, 14);
        aether.func_78793_a(0.0F, 4.0F, 0.0F);
        aether.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 1, 4, 0.0F);
        containerTop = new ModelRenderer(this, 0, 0);
        containerTop.func_78793_a(0.0F, 0.0F, 0.0F);
        containerTop.func_78790_a(-3.5F, 0.0F, -3.5F, 7, 1, 7, 0.0F);
        // handleR spans x -2 to -1 and handleL spans 1 to 2, each 2 tall from y -2.5. handleU
        // bridges x -1 to 1 across their tops at y -2.5 to -1.5.
        handleR = new ModelRenderer(this, 0, 0);
        handleR.field_78809_i = true;
        handleR.func_78793_a(-2.0F, -2.5F, -0.5F);
        handleR.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        pillarLB = new ModelRenderer(this, 0, 14);
        pillarLB.field_78809_i = true;
        pillarLB.func_78793_a(2.0F, 1.0F, 2.0F);
        pillarLB.func_78790_a(0.0F, 0.0F, 0.0F, 1, 7, 1, 0.0F);
        containerHandleBase = new ModelRenderer(this, 40, 0);
        containerHandleBase.func_78793_a(0.0F, -0.5F, 0.0F);
        containerHandleBase.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 1, 6, 0.0F);
        containerBottom = new ModelRenderer(this, 40, 0);
        containerBottom.func_78793_a(0.0F, 8.5F, 0.0F);
        containerBottom.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 1, 6, 0.0F);
        handleU = new ModelRenderer(this, 0, 4);
        handleU.func_78793_a(-1.0F, -2.5F, -0.5F);
        handleU.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 1, 0.0F);
        handleL = new ModelRenderer(this, 0, 0);
        handleL.func_78793_a(1.0F, -2.5F, -0.5F);
        handleL.func_78790_a(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.0F);
        stoneBottom = new ModelRenderer(this, 0, 24);
        stoneBottom.func_78793_a(0.0F, 5.0F, 0.0F);
        stoneBottom.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 3, 5, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    	containerDown.func_78785_a(scale);
        stoneTop.func_78785_a(scale);
        pillarRF.func_78785_a(scale);
        pillarRB.func_78785_a(scale);
        pillarLF.func_78785_a(scale);
        aether.func_78785_a(scale);
        containerTop.func_78785_a(scale);
        handleR.func_78785_a(scale);
        pillarLB.func_78785_a(scale);
        containerHandleBase.func_78785_a(scale);
        containerBottom.func_78785_a(scale);
        handleU.func_78785_a(scale);
        handleL.func_78785_a(scale);
        stoneBottom.func_78785_a(scale);
    }

    public void renderModel(float scale)
    {
        containerDown.func_78785_a(scale);
        stoneTop.func_78785_a(scale);
        pillarRF.func_78785_a(scale);
        pillarRB.func_78785_a(scale);
        pillarLF.func_78785_a(scale);
        // The aether core is drawn unlit at full brightness
        GlStateManager.func_179140_f();
        LCRenderHelper.setLightmapTextureCoords(240F, 240F);
        aether.func_78785_a(scale);
        // Restoring the lightmap and re-enabling lighting before containerTop keeps the remaining
        // parts lit normally.
        LCRenderHelper.restoreLightmapTextureCoords();
        GlStateManager.func_179145_e();
        containerTop.func_78785_a(scale);
        handleR.func_78785_a(scale);
        pillarLB.func_78785_a(scale);
        containerHandleBase.func_78785_a(scale);
        containerBottom.func_78785_a(scale);
        handleU.func_78785_a(scale);
        handleL.func_78785_a(scale);
        stoneBottom.func_78785_a(scale);
    }

    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
