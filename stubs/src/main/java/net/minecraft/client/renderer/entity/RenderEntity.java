// Stand-in for Minecraft 1.12.2's RenderEntity: the plain renderer for any entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderEntity extends Render<Entity> {
    public RenderEntity(RenderManager renderManagerIn) { super(renderManagerIn); }

    @Override protected ResourceLocation func_110775_a(Entity entity) { return null; }
}
