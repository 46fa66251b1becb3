/*
 * Draws a biped entity with a player-shaped model, an armor layer sized to fit it, a skin chosen
 * by health, a slight shrink and a hand-built cape. The cape is drawn after the base class's
 * layers, inside its own matrix push and pop, and is attached to the body part's transform. It
 * swings according to how far the entity's trailing chase position lags behind its real position,
 * both blended by partial ticks. Culling is switched off around the cape quads and back on before
 * the pop.
 */
package com.brisarex.craftfallessentials.client.render.entity;

import com.brisarex.craftfallessentials.entities.EntityMalekith;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

import org.lwjgl.opengl.GL11;

public class RenderMalekith extends RenderBiped<EntityMalekith> {

	/**
	 * This is the normal skin; the damaged skin replaces it once health is at or below half of max
	 * health.
	 */
	public static ResourceLocation TEXTURE = new ResourceLocation("craftfallessentials", "textures/entity/malekith.png");
	public static ResourceLocation TEXTURE_DAMAGED = new ResourceLocation("craftfallessentials", "textures/entity/malekith_damaged.png");
	/**
	 * On the cape texture, the quads use v 0 to 0.25 for the top strip and v 0.25 to 1 for the
	 * hanging panel. One face uses u 0 to 0.21875 and the other u 0.21875 to 0.4375.
	 */
	public static ResourceLocation TEXTURE_CAPE = new ResourceLocation("craftfallessentials", "textures/entity/malekith_cape.png");

	public RenderMalekith(RenderManager renderManagerIn) {
		// The base model is an uninflated player model without slim arms, drawn with a 0.5 shadow
		// radius.
		super(renderManagerIn, new ModelPlayer(0.0F, false), 0.5F);
		// The armor layer builds its models by calling this override, which uses player models
		// inflated by 0.5 and 1.0 so the armor wraps this body shape.
		LayerBipedArmor layerbipedarmor = new LayerBipedArmor(this) {
			protected void func_177177_a() {
				field_177189_c = new ModelPlayer(0.5F, false);
				field_177186_d = new ModelPlayer(1.0F, false);
			}
		};
		func_177094_a(layerbipedarmor);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityMalekith entity) {
		// The threshold is inclusive: with 40 max health, 20 health shows the damaged skin and
		// 20.5 shows the normal one.
		return entity.func_110143_aJ() <= entity.func_110138_aP() / 2.0F ? TEXTURE_DAMAGED : TEXTURE;
	}

	@Override
	protected void func_77041_b(EntityMalekith entitylivingbaseIn, float partialTickTime) {
		// 0.9375 is 15/16, so the whole model and its layers shrink by one sixteenth.
		float scale = 0.9375f;
		GlStateManager.func_179152_a(scale, scale, scale);
	}

	// render cape
	@SuppressWarnings("deprecation")
	@Override
	protected void func_177093_a(EntityMalekith entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scaleIn) {
		// The base layers, such as the armor, are drawn first, and the cape is added after them.
		super.func_177093_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scaleIn);
		// The push keeps the cape's translations and rotation out of later rendering; it is
		// matched by the pop at the end.
		GlStateManager.func_179094_E();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_CAPE);
		// Culling is off so that neither cape face is dropped for facing away from the viewer.
		GL11.glDisable(GL11.GL_CULL_FACE);
		// This moves the cape 0.2 along z, behind the body origin. Sneaking adds a further 0.2
		// along y.
		GlStateManager.func_179109_b(0.0F, 0.0F, 0.2F);

		if (entitylivingbaseIn.func_70093_af()) {
			GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
		}

		((ModelBiped) func_177087_b()).field_78115_e.func_78794_c(0.0625F);

		Tessellator tes = Tessellator.func_178181_a();
		BufferBuilder bb = tes.func_178180_c();

		// The top strip is a 0.8 by 0.4 quad drawn twice, offset by 0.0001 in y so the two faces
		// don't share a plane, and each uses a different texture region.
		bb.func_181668_a(GL11.GL_POLYGON, DefaultVertexFormats.field_181707_g);
		bb.func_181662_b(0.4D, 0.0D, 0.0D).func_187315_a(0, 0.25).func_181675_d();
		bb.func_181662_b(-0.4D, 0.0D, 0.0D).func_187315_a(0.21875, 0.25).func_181675_d();
		bb.func_181662_b(-0.4D, 0.0D, -0.4D).func_187315_a(0.21875, 0).func_181675_d();
		bb.func_181662_b(0.4D, 0.0D, -0.4D).func_187315_a(0, 0).func_181675_d();
		tes.func_78381_a();

		bb.func_181668_a(GL11.GL_POLYGON, DefaultVertexFormats.field_181707_g);
		bb.func_181662_b(0.4D, 0.0001D, 0.0D).func_187315_a(0.21875, 0.25).func_181675_d();
		bb.func_181662_b(-0.4D, 0.0001D, 0.0D).func_187315_a(0.4375, 0.25).func_181675_d();
		bb.func_181662_b(-0.4D, 0.0001D, -0.4D).func_187315_a(0.4375, 0).func_181675_d();
		bb.func_181662_b(0.4D, 0.0001D, -0.4D).func_187315_a(0.21875, 0).func_181675_d();
		tes.func_78381_a();

		// Each lag is the entity's blended chase position minus its blended real position. For
		// example, a chase y that is 0.05 higher gives chaseDy 0.05 and a vertical swing of 0.5.
		double chaseDx = entitylivingbaseIn.prevChasingPosX + (entitylivingbaseIn.chasingPosX - entitylivingbaseIn.prevChasingPosX) * partialTicks - (entitylivingbaseIn.field_70169_q + (entitylivingbaseIn.field_70165_t - entitylivingbaseIn.field_70169_q) * partialTicks);
		double chaseDy = entitylivingbaseIn.prevChasingPosY + (entitylivingbaseIn.chasingPosY - entitylivingbaseIn.prevChasingPosY) * partialTicks - (entitylivingbaseIn.field_70167_r + (entitylivingbaseIn.field_70163_u - entitylivingbaseIn.field_70167_r) * partialTicks);
		double chaseDz = entitylivingbaseIn.prevChasingPosZ + (entitylivingbaseIn.chasingPosZ - entitylivingbaseIn.prevChasingPosZ) * partialTicks - (entitylivingbaseIn.field_70166_s + (entitylivingbaseIn.field_70161_v - entitylivingbaseIn.field_70166_s) * partialTicks);
		// The body yaw is blended, then multiplied by pi/180 to give radians for the sine and
		// negated cosine.
		float bodyYaw = entitylivingbaseIn.field_70760_ar + (entitylivingbaseIn.field_70761_aq - entitylivingbaseIn.field_70760_ar) * partialTicks;
		double yawSin = MathHelper.func_76126_a(bodyYaw * 0.017453292F);
		double negYawCos = -MathHelper.func_76134_b(bodyYaw * 0.017453292F);
		float verticalSwing = (float) chaseDy * 10.0F;
		// The vertical swing is clamped to -6 to 32 before the walking sway is added.
		verticalSwing = MathHelper.func_76131_a(verticalSwing, -6.0F, 32.0F);
		// The forward swing is the horizontal lag projected onto the body's facing, times 100.
		// Negative values are clamped to 0 just below.
		float forwardSwing = (float) (chaseDx * yawSin + chaseDz * negYawCos) * 100.0F;
		float sidewaysSwing = (float) (chaseDx * negYawCos - chaseDz * yawSin) * 100.0F;

		if (forwardSwing < 0.0F) {
			forwardSwing = 0.0F;
		}

		// The walking sway is scaled by how far the limbs swing, 0 at rest.
		float bob = entitylivingbaseIn.field_184618_aE + (entitylivingbaseIn.field_70721_aZ - entitylivingbaseIn.field_184618_aE) * partialTicks;
		// Adds the sine of six times the blended walk distance, times 32 and bob, so the sway
		// stays within plus or minus 32 times bob.
		verticalSwing = verticalSwing + MathHelper.func_76126_a((entitylivingbaseIn.field_70141_P + (entitylivingbaseIn.field_70140_Q - entitylivingbaseIn.field_70141_P) * partialTicks) * 6.0F) * 32.0F * bob;
		// The rotation is (6 + forward/2 + vertical)/45, clamped to 0 to 1.2. At rest it is 6/45,
		// about 0.133; forward 40 with vertical 10 gives (6+20+10)/45 = 0.8.
		float capeRotation = MathHelper.func_76131_a((6.0F + forwardSwing / 2.0F + verticalSwing) / 45.0F, 0.0F, 1.2F);

		// The value is treated as radians and converted to degrees, so 0.8 tilts the cape about
		// 45.8 degrees about x and the 1.2 limit about 68.8 degrees.
		GlStateManager.func_179114_b((float) Math.toDegrees(capeRotation), 1.0F, 0.0F, 0.0F);

		// The hanging panel is 0.8 wide and 1.2 long from the rotated pivot, drawn as two faces
		// 0.0001 apart in z, both mapped to v 0.25 to 1.
		bb.func_181668_a(GL11.GL_POLYGON, DefaultVertexFormats.field_181707_g);
		bb.func_181662_b(0.4D, 0.0D, 0.0D).func_187315_a(0, 0.25).func_181675_d();
		bb.func_181662_b(-0.4D, 0.0D, 0.0D).func_187315_a(0.21875, 0.25).func_181675_d();
		bb.func_181662_b(-0.4D, 1.2D, 0.0D).func_187315_a(0.21875, 1).func_181675_d();
		bb.func_181662_b(0.4D, 1.2D, 0.0D).func_187315_a(0, 1).func_181675_d();
		tes.func_78381_a();

		bb.func_181668_a(GL11.GL_POLYGON, DefaultVertexFormats.field_181707_g);
		bb.func_181662_b(0.4D, 0.0D, -0.0001D).func_187315_a(0.21875, 0.25).func_181675_d();
		bb.func_181662_b(-0.4D, 0.0D, -0.0001D).func_187315_a(0.4375, 0.25).func_181675_d();
		bb.func_181662_b(-0.4D, 1.2D, -0.0001D).func_187315_a(0.4375, 1).func_181675_d();
		bb.func_181662_b(0.4D, 1.2D, -0.0001D).func_187315_a(0.21875, 1).func_181675_d();
		tes.func_78381_a();

		// Restores culling and resets the color to opaque white so later draws are not affected.
		GL11.glEnable(GL11.GL_CULL_FACE);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179121_F();
	}
}
