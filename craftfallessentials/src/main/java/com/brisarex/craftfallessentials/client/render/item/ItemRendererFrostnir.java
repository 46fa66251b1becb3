/*
 * Renders the Frostnir item and offers static helpers for drawing it from other render code.
 * renderFrostnir binds the texture, applies an optional spin or tilt, places and scales the model,
 * then draws an enchantment glint and a lightning overlay in the same transform. The item renderer
 * centres on x and z first and always asks for animation. The lightning uses a second model built
 * with 1F and its handle disabled, so only the head gets that overlay.
 */
package com.brisarex.craftfallessentials.client.render.item;

import com.brisarex.craftfallessentials.client.models.ModelFrostnir;

import java.util.UUID;

import lucraft.mods.heroesexpansion.abilities.AbilityGodMode;
import lucraft.mods.heroesexpansion.enchantments.HEEnchantments;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.util.helper.LCRenderHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ItemRendererFrostnir extends TileEntityItemStackRenderer {

    public static final ResourceLocation FROSTNIR_TEX = new ResourceLocation("craftfallessentials", "textures/models/frostnir.png");
    public static final ResourceLocation ENCHANTED_ITEM_GLINT_RES = new ResourceLocation("textures/misc/enchanted_item_glint.png");
    public static final ModelFrostnir FROSTNIR_MODEL = new ModelFrostnir();
    public static final ModelFrostnir FROSTNIR_HEAD_MODEL = new ModelFrostnir(1F);

    static {
        FROSTNIR_HEAD_MODEL.disableHandle();
    }

    @Override
    public void func_192838_a(ItemStack stack, float partialTicks) {
        GlStateManager.func_179109_b(0.5F, 0F, 0.5F);
        renderFrostnir(stack, partialTicks, true);
    }

    public static void renderFrostnir(ItemStack stack, float partialTicks, boolean anim) {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(FROSTNIR_TEX);

        // Animation needs the caller to ask for it and the stack's "Active" flag to be true; the
        // "Wielder" UUID then looks up that player in the client world.
        if (anim && stack.func_77942_o() && stack.func_77978_p().func_74767_n("Active")) {
            EntityPlayer entity = stack.func_77942_o() ? Minecraft.func_71410_x().field_71441_e.func_152378_a(UUID.fromString(stack.func_77978_p().func_74779_i("Wielder"))) : null;
            // The player counts only if the stack that call returns is this same ItemStack object,
            // compared by reference; otherwise no spin or tilt is applied.
            if (entity != null && entity.func_184607_cu() != stack)
                entity = null;

            if (entity != null) {
                if (entity.field_70122_E) {
                    // Moving up 0.5, turning and moving back makes the spin pivot about y 0.5; the
                    // angle is -80 degrees per tick, so tick 10 with render tick 0.5 gives -840
                    // degrees.
                    GlStateManager.func_179109_b(0F, 0.5F, 0F);
                    GlStateManager.func_179114_b((Minecraft.func_71410_x().field_71439_g.field_70173_aa + LCRenderHelper.renderTick) * -80F, 0F, 0F, 1F);
                    GlStateManager.func_179109_b(0F, -0.5F, 0F);
                } else {
                    // Otherwise a "Flying" flag tilts the hammer a fixed -90 degrees about z
                    // instead of spinning it.
                    if (stack.func_77978_p().func_74767_n("Flying")) {
                        GlStateManager.func_179109_b(0F, 0.3F, 0F);
                        GlStateManager.func_179114_b(-90F, 0F, 0F, 1F);
                        GlStateManager.func_179109_b(0F, -0.5F, 0F);
                    }
                }
            }
        }

        // Every call, animated or not, then turns -90 degrees about y, shifts by 1/16 on x and
        // -0.2 on y, and scales by 1.2 before drawing.
        GlStateManager.func_179114_b(-90F, 0F, 1F, 0F);
        GlStateManager.func_179109_b(1F / 16F, -0.2F, 0F);

        float scale = 1.2F;
        GlStateManager.func_179152_a(scale, scale, scale);
        FROSTNIR_MODEL.renderModel(0.0625F);

        // The glint is drawn once if the stack has any enchantment other than WORTHINESS; the
        // break stops further passes, and a stack enchanted only with WORTHINESS gets no glint.
        for (Enchantment enchantment : EnchantmentHelper.func_82781_a(stack).keySet()) {
            if (enchantment != HEEnchantments.WORTHINESS) {
                renderEnchantedGlint(Minecraft.func_71410_x().field_71439_g, FROSTNIR_MODEL);
                break;
            }
        }

        renderLightning(stack, partialTicks, FROSTNIR_HEAD_MODEL);
    }

    public static void renderEnchantedGlint(EntityLivingBase entity, ModelFrostnir model) {
        float time = entity.field_70173_aa + LCRenderHelper.renderTick;

        Minecraft.func_71410_x().field_71446_o.func_110577_a(ENCHANTED_ITEM_GLINT_RES);
        GlStateManager.func_179147_l();
        // GL_EQUAL depth testing lets the glint land only on pixels the model just wrote at the
        // same depth; GL_LEQUAL is set again at the end.
        GlStateManager.func_179143_c(GL11.GL_EQUAL);
        GlStateManager.func_179132_a(false);
        GlStateManager.func_179131_c(0.5F, 0.5F, 0.5F, 1.0F);

        // Two passes layer the glint: the GL_TEXTURE matrix is reset, scaled to a third, turned 30
        // then -30 degrees, and scrolled by time times 0.02 then 0.08, so at time 100 the layers
        // move 2 and 8 units.
        for (int i = 0; i < 2; ++i) {
            GlStateManager.func_179140_f();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_COLOR, GlStateManager.DestFactor.ONE);
            GlStateManager.func_179131_c(0.38F, 0.19F, 0.608F, 1.0F);
            GlStateManager.func_179128_n(GL11.GL_TEXTURE);
            GlStateManager.func_179096_D();
            float glintScale = 0.33333334F;
            GlStateManager.func_179152_a(glintScale, glintScale, glintScale);
            GlStateManager.func_179114_b((30F - i * 60F), 0.0F, 0.0F, 1.0F);
            GlStateManager.func_179109_b(0.0F, time * (0.001F + i * 0.003F) * 20.0F, 0.0F);
            GlStateManager.func_179128_n(GL11.GL_MODELVIEW);

            model.renderModel(1F / 16F);
        }

        // Resetting the texture matrix after the loop keeps the scrolled glint coordinates from
        // reaching later draws.
        GlStateManager.func_179128_n(GL11.GL_TEXTURE);
        GlStateManager.func_179096_D();
        GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
        GlStateManager.func_179145_e();
        GlStateManager.func_179132_a(true);
        GlStateManager.func_179143_c(GL11.GL_LEQUAL);
        GlStateManager.func_179084_k();
    }

    public static void renderLightning(ItemStack stack, float partialTicks, ModelFrostnir model) {

        // Lightning needs an "Owner" UUID naming a player present in the client world; without one
        // the method returns and draws nothing.
        EntityPlayer entity = stack.func_77942_o() && stack.func_77978_p().func_74764_b("Owner") ? Minecraft.func_71410_x().field_71441_e.func_152378_a(UUID.fromString(stack.func_77978_p().func_74779_i("Owner"))) : null;
        if (entity == null)
            return;

        // Only the first god-mode ability that is non-null, unlocked and enabled triggers the
        // overlay, and the break limits it to one pass.
        for (AbilityGodMode ab : Ability.getAbilitiesFromClass(Ability.getAbilities(entity), AbilityGodMode.class)) {
            if (ab == null || !ab.isUnlocked() || !ab.isEnabled()) {
                continue;
            }

            GlStateManager.func_179140_f();
            LCRenderHelper.setLightmapTextureCoords(240F, 240F);
            boolean flag = false;

            GlStateManager.func_179132_a(!flag);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("textures/entity/creeper/creeper_armor.png"));
            GlStateManager.func_179128_n(GL11.GL_TEXTURE);
            GlStateManager.func_179096_D();

            // The creeper armor texture scrolls by a hundredth of half the player's tick count on
            // both axes, so tick 200 with partialTicks 0 shifts it by 1.0.
            float offset = (Minecraft.func_71410_x().field_71439_g.field_70173_aa + partialTicks) / 2F;
            GlStateManager.func_179109_b(offset * 0.01F, offset * 0.01F, 0F);
            GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
            GlStateManager.func_179147_l();
            GlStateManager.func_179131_c(0.5F, 0.5F, 0.5F, 1.0F);
            GlStateManager.func_179140_f();
            // ONE, ONE blending adds the overlay's colour to what is already drawn, so the head is
            // brightened rather than covered.
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
            Minecraft.func_71410_x().field_71460_t.func_191514_d(true);

            model.renderModel(1F / 16F);

            Minecraft.func_71410_x().field_71460_t.func_191514_d(false);
            GlStateManager.func_179128_n(GL11.GL_TEXTURE);
            GlStateManager.func_179096_D();
            GlStateManager.func_179128_n(GL11.GL_MODELVIEW);
            GlStateManager.func_179145_e();
            GlStateManager.func_179084_k();

            GlStateManager.func_179132_a(flag);
            GlStateManager.func_179145_e();

            LCRenderHelper.restoreLightmapTextureCoords();

            break;
        }
    }
}
