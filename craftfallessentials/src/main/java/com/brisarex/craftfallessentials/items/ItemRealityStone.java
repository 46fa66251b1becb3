package com.brisarex.craftfallessentials.items;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.abilities.AbilityTurnIntoBubbles;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class ItemRealityStone extends ItemBase {

    public ItemRealityStone() {
        super("reality_stone");
        this.func_77637_a(CraftfallEssentials.CREATIVE_TAB);
        this.func_77625_d(1);
    }

    /** That many particles at random points of the box, in the reality stone's reds, for every player in range. */
    public static void spawnParticles(World world, AxisAlignedBB aabb, int amount) {
        AbilityTurnIntoBubbles.spawnParticles(world, aabb, amount);
    }
}
