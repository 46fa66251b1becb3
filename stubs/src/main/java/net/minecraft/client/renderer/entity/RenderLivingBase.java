// Stand-in for Minecraft 1.12.2's RenderLivingBase: a living entity's model.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

@SuppressWarnings("unchecked")
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<>();

    public RenderLivingBase(RenderManager renderManagerIn, ModelBase modelBaseIn, float shadowSizeIn) {
        super(renderManagerIn);
        field_77045_g = modelBaseIn;
    }

    public ModelBase func_177087_b() { return field_77045_g; }
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) { return field_177097_h.add((LayerRenderer<T>) layer); }

    /** Poses the model for the entity, then draws its layers. */
    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // Minecraft interpolates the angles and passes real limb swing and head yaw, but this stub
        // passes zeros and draws no model.
        field_77045_g.func_78087_a(0.0F, 0.0F, entity.field_70173_aa, 0.0F, entity.field_70125_A, 0.0625F, entity);
        for (LayerRenderer<T> layer : field_177097_h) layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, entity.field_70173_aa, 0.0F, entity.field_70125_A, 0.0625F);
    }
}
