/*
 * Defines a Reality infinity-stone item that reports itself as a container. When dropped, it is
 * replaced by an EntityAether that keeps the original entity's position and motion.
 */
package com.brisarex.craftfallessentials.items;

import com.brisarex.craftfallessentials.entities.EntityAether;

import javax.annotation.Nullable;

import lucraft.mods.lucraftcore.infinity.EnumInfinityStone;
import lucraft.mods.lucraftcore.infinity.items.ItemInfinityStone;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemAether extends ItemInfinityStone {

    @Override
    public EnumInfinityStone getType() {
        return EnumInfinityStone.REALITY;
    }

    public boolean isContainer() {
        return true;
    }

    @Nullable
    @Override
    public Entity createEntity(World world, Entity location, ItemStack itemstack) {
        // Spawns at the replaced entity's coordinates and carries the stack, then copies the three
        // motion components so the drop keeps moving as it was thrown.
        EntityAether item = new EntityAether(world, location.field_70165_t, location.field_70163_u, location.field_70161_v, itemstack);
        item.setEntitySize(entityHeight, entityWidth);
        item.field_70159_w = location.field_70159_w;
        item.field_70181_x = location.field_70181_x;
        item.field_70179_y = location.field_70179_y;
        return item;
    }
}
