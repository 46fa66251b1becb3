// Stand-in for Minecraft 1.12.2's RenderItem: drawing an item does nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public float field_77023_b;

    public void func_175042_a(ItemStack stack, int x, int y) {}
    /** Only an item with its own renderer draws anything: that renderer runs. */
    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType cameraTransformType) {
        if (stack.func_77973_b().getTileEntityItemStackRenderer() != null) stack.func_77973_b().getTileEntityItemStackRenderer().func_192838_a(stack, 1.0F);
    }
}
