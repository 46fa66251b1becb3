package com.brisarex.craftfallessentials.items;

import com.brisarex.craftfallessentials.CraftfallEssentials;

import java.util.Random;

import lucraft.mods.lucraftcore.util.helper.PlayerHelper;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class ItemRealityStone extends ItemBase {

    public ItemRealityStone() {
        super("reality_stone");
        this.func_77637_a(CraftfallEssentials.CREATIVE_TAB);
        this.func_77625_d(1);
    }

    /**
     * That many particles at random points of the box, in the reality stone's reds, for every
     * player in range.
     */
    public static void spawnParticles(World world, AxisAlignedBB aabb, int amount) {
        Random r = new Random();
        for (int i = 0; i < amount; i++) {
            double f = r.nextFloat();
            double x = aabb.field_72340_a + r.nextFloat() * (aabb.field_72336_d - aabb.field_72340_a);
            double y = aabb.field_72338_b + r.nextFloat() * (aabb.field_72337_e - aabb.field_72338_b);
            double z = aabb.field_72339_c + r.nextFloat() * (aabb.field_72334_f - aabb.field_72339_c);
            int[] color = new int[]{152 + (int) (89 * f), 12 + (int) (74 * f), 19 + (int) (69 * f)};
            PlayerHelper.spawnParticleForAll(world, 50.0, 2011, x, y, z, 0, 0, 0, color);
        }
    }
}
