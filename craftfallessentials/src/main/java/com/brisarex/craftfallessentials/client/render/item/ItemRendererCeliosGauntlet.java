/*
 * Renders the Celios gauntlet item by posing one shared hand model from the stack's NBT, drawing
 * it mirrored, then drawing each stone held in the stack's gauntlet inventory at its own socket.
 * Finger angles are written before drawing because the model is shared. Stones are drawn inside
 * the hand's transform, so they follow its mirroring and placement.
 */
package com.brisarex.craftfallessentials.client.render.item;

import com.brisarex.craftfallessentials.client.models.ModelCeliosGauntlet;

import lucraft.mods.lucraftcore.infinity.EnumInfinityStone;
import lucraft.mods.lucraftcore.infinity.items.InventoryInfinityGauntlet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class ItemRendererCeliosGauntlet extends TileEntityItemStackRenderer {
	
    /**
     * One model is shared by every stack, so the finger angles are written below on every render.
     */
    public static ModelCeliosGauntlet MODEL = new ModelCeliosGauntlet();
    public final static ResourceLocation TEXTURE = new ResourceLocation("craftfallessentials", "textures/models/celios_gauntlet.png");

    @Override
    public void func_192838_a(ItemStack stack, float partialTicks) {
    	
        // A true "Fist" boolean curls the hand: first joints go to -1 radian (about -57 degrees),
        // the thumb base turns 90 degrees about y, second joints go to -0.6 and the thumb tip to
        // -1.4.
        if (stack.func_77942_o() && stack.func_77978_p()
            .func_74767_n("Fist")) {
            MODEL.index_0.field_78795_f = -1;
            MODEL.thumb_0.field_78796_g = (float) Math.toRadians(90);
            MODEL.middle_0.field_78795_f = -1;
            MODEL.pinkie_0.field_78795_f = -1;
            MODEL.ring_0.field_78795_f = -1;
            MODEL.index_1.field_78795_f = -0.6f;
            MODEL.thumb_1.field_78795_f = -1.4f;
            MODEL.middle_1.field_78795_f = -0.6f;
            MODEL.pinkie_1.field_78795_f = -0.6f;
            MODEL.ring_1.field_78795_f = -0.6f;
        } else {
            // Any other stack sets the model's open angles back, as the shared model may still be
            // curled from a fist.
            MODEL.index_0.field_78795_f = 0;
            MODEL.thumb_0.field_78796_g = 0;
            MODEL.middle_0.field_78795_f = 0;
            MODEL.pinkie_0.field_78795_f = 0;
            MODEL.ring_0.field_78795_f = 0;
            // -0.3490658503988659 is 20 degrees in radians, so the open hand keeps a bend of -20
            // degrees at each second joint.
            MODEL.index_1.field_78795_f = -0.3490658503988659F;
            MODEL.thumb_1.field_78795_f = -0.3490658503988659F;
            MODEL.middle_1.field_78795_f = -0.3490658503988659F;
            MODEL.pinkie_1.field_78795_f = -0.3490658503988659F;
            MODEL.ring_1.field_78795_f = -0.3490658503988659F;
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(0.5F, 1.8F, 0.5F);
        // Scaling by -1 on all three axes mirrors the model through the origin, so the lift above
        // and the stone offsets below are given in this flipped space.
        GlStateManager.func_179152_a(-1F, -1F, -1F);
        GlStateManager.func_179129_p();

        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);
        MODEL.renderModel(0.0625F);

        // Stones are read only when the stack has a tag; the inventory is rebuilt from the stack
        // on every render, and SLOTS gives each slot index the stone type that picks its socket.
        if (stack.func_77942_o()) {
            InventoryInfinityGauntlet inv = new InventoryInfinityGauntlet(stack);
            for (int i = 0; i < inv.func_70302_i_(); i++) {
                EnumInfinityStone type = InventoryInfinityGauntlet.SLOTS[i];
                ItemStack slotStack = inv.func_70301_a(i);
                if (!slotStack.func_190926_b()) {
                    GlStateManager.func_179094_E();
                    if (type == EnumInfinityStone.SOUL) {
                        // SOUL, REALITY, SPACE and POWER share one row at height 1.07, about 0.08
                        // apart from x 0.119 to -0.118; MIND sits higher at 1.164, and TIME sits
                        // on the side at z 0.062, turned 90 degrees about y.
                        GlStateManager.func_179109_b(0.119F, 1.07F, -0.14F);
                    } else if (type == EnumInfinityStone.REALITY) {
                        GlStateManager.func_179109_b(0.044F, 1.07F, -0.14F);
                    } else if (type == EnumInfinityStone.SPACE) {
                        GlStateManager.func_179109_b(-0.0375F, 1.07F, -0.14F);
                    } else if (type == EnumInfinityStone.POWER) {
                        GlStateManager.func_179109_b(-0.118F, 1.07F, -0.14F);
                    } else if (type == EnumInfinityStone.MIND) {
                        GlStateManager.func_179109_b(0.006F, 1.164F, -0.14F);
                    } else if (type == EnumInfinityStone.TIME) {
                        GlStateManager.func_179109_b(-0.14F, 1.095F, 0.062F);
                        GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
                    }

                    // Shrinking to 0.35 and then moving by -0.5 in the shrunk space shifts the
                    // stone by 0.175 on each axis, which centres a stone drawn over a unit block
                    // on its socket point.
                    GlStateManager.func_179152_a(0.35F, 0.35F, 0.35F);
                    GlStateManager.func_179109_b(-0.5F, -0.5F, -0.5F);

                    // A stone whose item has no custom stack renderer draws nothing.
                    if (slotStack.func_77973_b().getTileEntityItemStackRenderer() != null) {
                        slotStack.func_77973_b().getTileEntityItemStackRenderer().func_192838_a(slotStack, partialTicks);
                    }

                    GlStateManager.func_179121_F();
                }
            }
        }

        GlStateManager.func_179121_F();    	
    	
    }
}
