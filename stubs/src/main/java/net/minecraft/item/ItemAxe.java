// Stand-in for Minecraft 1.12.2's ItemAxe: a tool fast on wood and plants.
package net.minecraft.item;

import com.google.common.collect.ImmutableSet;
import net.minecraft.block.material.Material;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) { super(damage, speed, material, ImmutableSet.of(Material.field_151575_d, Material.field_151584_j)); }
}
