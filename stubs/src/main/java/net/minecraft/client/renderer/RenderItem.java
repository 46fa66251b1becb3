// Stand-in for Minecraft 1.12.2's RenderItem: drawing an item does nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
    public float field_77023_b;

    public void func_175042_a(ItemStack stack, int x, int y) {}
    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType cameraTransformType) {}
}
