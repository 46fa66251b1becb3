/*
 * Sound in the MASTER category that follows the local player: the overridden method copies the
 * player's double coordinates into the sound's float position fields.
 */
package com.brisarex.craftfallessentials.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.MovingSound;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class PersistentSound extends MovingSound {

    public PersistentSound(SoundEvent soundIn) {
        super(soundIn, SoundCategory.MASTER);
    }

    @Override
    public void func_73660_a() {
        // The player is read fresh on each call, so the position tracks the current player object.
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        this.field_147660_d = (float) player.field_70165_t;
        this.field_147661_e = (float) player.field_70163_u;
        this.field_147658_f = (float) player.field_70161_v;
    }
}
