/*
 * Builds a wrist device on a 64 by 64 texture: a 3 by 5 by 5 wristBase with four smaller parts
 * attached to it, so their rotation points are relative to wristBase. renderModel renders only
 * wristBase and reaches the other parts only through that attachment. func_78088_a just defers to
 * ModelBiped, and this class adds nothing of its own to it.
 */
package com.brisarex.craftfallessentials.client.models;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCeliosDevice extends ModelBiped {

    public ModelRenderer wristBase;
    public ModelRenderer tube;
    public ModelRenderer clockthing;
    public ModelRenderer stuff;
    public ModelRenderer alsostuff;

    public ModelCeliosDevice() {
        field_78090_t = 64;
        field_78089_u = 64;
        clockthing = new ModelRenderer(this, 0, 46);
        clockthing.func_78793_a(2.2F, -1.0F, -1.5F);
        clockthing.func_78790_a(0.0F, 0.0F, 0.0F, 1, 3, 3, 0.0F);
        alsostuff = new ModelRenderer(this, 13, 46);
        alsostuff.func_78793_a(2.4F, -1.5F, -2.0F);
        alsostuff.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 4, 0.0F);
        // 0.7853981633974483 is pi/4, a 45-degree turn about z; stuff gets the same turn about x.
        setRotateAngle(alsostuff, 0.0F, 0.0F, 0.7853981633974483F);
        tube = new ModelRenderer(this, 18, 34);
        tube.func_78793_a(3.0F, -3.0F, -2.5F);
        tube.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        stuff = new ModelRenderer(this, 0, 55);
        stuff.func_78793_a(2.2F, -1.5F, 1.5F);
        stuff.func_78790_a(0.0F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        setRotateAngle(stuff, 0.7853981633974483F, 0.0F, 0.0F);
        wristBase = new ModelRenderer(this, 0, 34);
        wristBase.field_78809_i = true;
        // Placed at 0.5, 6, 0 with a box spanning x 0 to 3, y -2.5 to 2.5 and z -2.5 to 2.5, so
        // the box is centred on its rotation point in y and z.
        wristBase.func_78793_a(0.5F, 6.0F, 0.0F);
        wristBase.func_78790_a(0.0F, -2.5F, -2.5F, 3, 5, 5, 0.0F);
        wristBase.func_78792_a(this.clockthing);
        wristBase.func_78792_a(this.alsostuff);
        wristBase.func_78792_a(this.tube);
        wristBase.func_78792_a(this.stuff);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    public void renderModel(float scale)
    {
        wristBase.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
