// Stand-in for Minecraft 1.12.2's Render: draws one kind of entity (nothing is drawn).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager) { field_76990_c = renderManager; }

    /**
     * Minecraft also checks render range and widens the box, but here a null camera always passes.
     */
    public boolean func_177071_a(T livingEntity, ICamera camera, double camX, double camY, double camZ) { return camera == null || camera.func_78546_a(livingEntity.func_174813_aQ()); }
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {}
    public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {}
    protected abstract ResourceLocation func_110775_a(T entity);
}
