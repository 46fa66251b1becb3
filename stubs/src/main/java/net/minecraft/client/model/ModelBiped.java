// Stand-in for Minecraft 1.12.2's ModelBiped: head, body, arms and legs.
package net.minecraft.client.model;

import lucraft.mods.lucraftcore.util.events.RenderModelEvent;
import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c = new ModelRenderer(this);
    public ModelRenderer field_178720_f = new ModelRenderer(this);
    public ModelRenderer field_78115_e = new ModelRenderer(this);
    public ModelRenderer field_178723_h = new ModelRenderer(this);
    public ModelRenderer field_178724_i = new ModelRenderer(this);
    public ModelRenderer field_178721_j = new ModelRenderer(this);
    public ModelRenderer field_178722_k = new ModelRenderer(this);

    /** Poses the head from the look and the limbs at rest; Lucraft Core's hook then lets mods change the pose. */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        field_78116_c.field_78796_g = netHeadYaw * 0.017453292F;
        field_78116_c.field_78795_f = headPitch * 0.017453292F;
        // Minecraft swings these limbs from limbSwing and ageInTicks and bends them for sneaking
        // or held items, but this stub leaves them at zero.
        for (ModelRenderer limb : new ModelRenderer[] {field_178723_h, field_178724_i, field_178721_j, field_178722_k}) limb.field_78795_f = limb.field_78796_g = limb.field_78808_h = 0.0F;
        MinecraftForge.EVENT_BUS.post(new RenderModelEvent.SetRotationAngels(entityIn, this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor));
    }

    public ModelBiped() {
        field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
        field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
    }
}
