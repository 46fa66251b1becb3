// Stand-in for Minecraft 1.12.2's TileEntityItemStackRenderer (Forge's form): draws an item stack with a model; nothing is drawn.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

public class TileEntityItemStackRenderer {
    public void func_192838_a(ItemStack stack, float partialTicks) {}
}
