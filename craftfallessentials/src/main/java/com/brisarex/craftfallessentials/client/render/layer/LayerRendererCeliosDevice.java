/*
 * Draws a tinted Celios device model on one arm of a rendered player, as an extra layer on the
 * player renderer given at construction. Nothing is drawn when the client config flag is off, when
 * either checked held stack is the Celios gauntlet, or when the player lacks the Craftfall data
 * capability. The model is drawn twice inside one pushed matrix. The first pass uses the base
 * texture tinted by the colour stored in the capability, and the second uses the overlay texture
 * at full white, so the overlay keeps its own colours.
 */
package com.brisarex.craftfallessentials.client.render.layer;

import com.brisarex.craftfallessentials.CEConfig;
import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.capability.ICraftfallData;
import com.brisarex.craftfallessentials.client.models.ModelCeliosDevice;
import com.brisarex.craftfallessentials.init.CEItems;

import java.awt.Color;

import lucraft.mods.lucraftcore.util.helper.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;

public class LayerRendererCeliosDevice implements LayerRenderer<EntityPlayer> {

    public static ModelCeliosDevice MODEL = new ModelCeliosDevice();
    public static ResourceLocation TEXTURE = new ResourceLocation("craftfallessentials", "textures/models/celios_device.png");
    public static ResourceLocation TEXTURE_OVERLAY = new ResourceLocation("craftfallessentials", "textures/models/celios_device_overlay.png");
    /**
     * Supplies the player model whose arm parts position the device below.
     */
    public RenderPlayer renderPlayer;

    public LayerRendererCeliosDevice(RenderPlayer renderPlayer) {
        this.renderPlayer = renderPlayer;
    }

    @Override
    public void func_177141_a(EntityPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (!CEConfig.CEConfigClient.CELIOS_DEVICE) {
            return;
        }
        if (entity.func_184614_ca().func_77973_b() == CEItems.CELIOS_GAUNTLET || entity.func_184592_cb().func_77973_b() == CEItems.CELIOS_GAUNTLET) {
            return;
        }
        // Below, the capability is read with no null check, so players lacking it must be skipped
        // here.
        if (!entity.hasCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null)) {
            return;
        }
        // The device is worn on the arm opposite the primary hand
        ModelRenderer arm = entity.func_184591_cq() == EnumHandSide.RIGHT ? renderPlayer.func_177087_b().field_178724_i : renderPlayer.func_177087_b().field_178723_h;
        // The base texture is bound before the tinted pass; the overlay is bound only after that
        // first draw.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);

        Color color = entity.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).getCeliosDeviceColor();

        // This push is matched by the single pop at the end, so the arm transform, mirror and
        // translation do not carry into later rendering.
        GlStateManager.func_179094_E();
        GlStateManager.func_179129_p();

        // The 0.2 offset on y is applied before the arm transform, so the shift is in body space
        // rather than arm space.
        if (entity.func_70093_af()) {
            GlStateManager.func_179109_b(0, 0.2F, 0);
        }
        arm.func_78794_c(scale);
        // Example with chest armour worn, wide arms and scale 0.0625: distance = -0.02 + 0.0625 =
        // 0.0425. An empty chest slot uses -0.05 instead, and small arms add 0 instead of scale.
        float distance = (entity.func_184582_a(EntityEquipmentSlot.CHEST).func_190926_b() ? -0.05F : -0.02F) + (PlayerHelper.hasSmallArms(entity) ? 0 : scale);
        if (entity.func_184591_cq() == EnumHandSide.RIGHT) {
            GlStateManager.func_179109_b(distance, 0, 0);
        } else {
            // Mirroring X lets the same model and the same positive distance land on the left arm;
            // the translation after the scale is mirrored with it.
            GlStateManager.func_179152_a(-1, 1, 1);
            GlStateManager.func_179109_b(distance, 0, 0);
        }

        // Colour channels of 0-255 are scaled to 0-1, so red 255 gives 1.0 and red 51 gives 0.2.
        GlStateManager.func_179124_c(color.getRed() / 255F, color.getGreen() / 255F, color.getBlue() / 255F);
        MODEL.renderModel(scale);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_OVERLAY);
        // Resetting the tint to white lets the overlay show in its own colours and keeps the tint
        // out of later draws.
        GlStateManager.func_179124_c(1F, 1F, 1F);
        MODEL.renderModel(scale);

        GlStateManager.func_179121_F();
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }

}
