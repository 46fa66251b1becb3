/*
 * Renders the stacks in a shelf tile entity's item handler as ground-style item models above the
 * block, rotated to follow the block's FACING property. Non-empty slots are laid out in two rows,
 * with slots 0-4 in one row and the rest in the other, and each item is tilted 20 degrees about X
 * inside its own pushed matrix.
 */
package com.brisarex.craftfallessentials.client.render.tileentity;

import com.brisarex.craftfallessentials.blocks.BlockShelf;
import com.brisarex.craftfallessentials.tileentities.TileEntityShelf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class TESRShelf extends TileEntitySpecialRenderer<TileEntityShelf> {

    @Override
    public void func_192841_a(TileEntityShelf te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        // Returns early when the world check at the tile's own position holds; the FACING property
        // read below needs the shelf block to be there.
        if (te.func_145831_w().func_175623_d(te.func_174877_v())) {
            return;
        }
        // Used without a null check, so the shelf tile must expose an item handler for a null
        // side.
        IItemHandler inventory = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

        Minecraft mc = Minecraft.func_71410_x();
        RenderItem renderItem = mc.func_175599_af();

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5D, y + 0.6F, z + 0.5D);
        GlStateManager.func_179152_a(0.8F, 0.8F, 0.8F);

        EnumFacing facing = te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(BlockShelf.FACING);
        // SOUTH maps to 0, WEST to 90 and EAST to 270 degrees about Y, and NORTH or any other
        // facing to 180.
        float rotation = facing == EnumFacing.SOUTH ? 0 : (facing == EnumFacing.WEST ? 90 : (facing == EnumFacing.EAST ? 270 : 180));
        GlStateManager.func_179114_b(rotation, 0, 1, 0);

        // First five slots form one row, the rest the other
        for (int i = 0; i < inventory.getSlots(); i++) {
            if (!inventory.getStackInSlot(i).func_190926_b()) {
                GlStateManager.func_179094_E();
                // Example: slot 2 sits at x -0.3, z -0.4 + 2*0.2 = 0.0, and slot 7 sits at x 0.3,
                // z -0.4 + 2*0.2 = 0.0, so slots i and i+5 line up across the two rows.
                GlStateManager.func_179109_b(i < 5 ? -0.3F : 0.3F, 0, -0.4F + (i < 5 ? i : i - 5) * 0.2F);
                GlStateManager.func_179114_b(-20, 1, 0, 0);
                renderItem.func_181564_a(inventory.getStackInSlot(i), ItemCameraTransforms.TransformType.GROUND);
                GlStateManager.func_179121_F();
            }
        }

        GlStateManager.func_179121_F();
    }

}
