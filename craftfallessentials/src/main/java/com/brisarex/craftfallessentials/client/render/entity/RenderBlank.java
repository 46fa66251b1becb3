/*
 * Registers a renderer that draws nothing for its entity. Both draw overrides have empty bodies,
 * and the visibility test always passes, so the entity is never culled yet shows nothing.
 */
package com.brisarex.craftfallessentials.client.render.entity;

import net.minecraft.client.renderer.culling.ICamera;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderBlank extends RenderEntity {

	public RenderBlank(RenderManager manager) {
		super(manager);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}

	@Override
	public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
	}

	/**
	 * Returning true bypasses the base class's frustum check.
	 */
	@Override
	public boolean func_177071_a(Entity livingEntity, ICamera camera, double camX, double camY, double camZ) {
		return true;
	}
}
