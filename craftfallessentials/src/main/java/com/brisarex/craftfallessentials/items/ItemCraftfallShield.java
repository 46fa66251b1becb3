/*
 * Shield item in the mod's creative tab that emits snow particles on each entity tick while it
 * lies as a dropped item.
 */
package com.brisarex.craftfallessentials.items;

import com.brisarex.craftfallessentials.CraftfallEssentials;

import java.util.Random;

import lucraft.mods.heroesexpansion.items.ItemCaptainAmericaShield;
import lucraft.mods.heroesexpansion.util.items.IEntityItemTickable;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class ItemCraftfallShield extends ItemCaptainAmericaShield implements IEntityItemTickable {

    public ItemCraftfallShield(String name) {
        super(name);
        this.func_77637_a(CraftfallEssentials.CREATIVE_TAB);
    }

    @Override
    public boolean onEntityItemTick(World world, Entity entity, double x, double y, double z) {
        // snow particles
        Random random = new Random();
        for (int i = 0; i < 3; i++) {
            // Each of three particles gets a random point inside the entity's box: x and z spread
            // over the width centred on the position, y from the base up to the full height. For
            // example, a 0.5-wide entity spans x - 0.25 to x + 0.25.
            world.func_175688_a(EnumParticleTypes.SNOW_SHOVEL, x - entity.field_70130_N / 2f + entity.field_70130_N * random.nextDouble(), y + entity.field_70131_O * random.nextDouble(), z - entity.field_70130_N / 2f + entity.field_70130_N * random.nextDouble(), 0, 0, 0);
        }

        return false;
    }
}
