/*
 * Chat helpers that send plain text or a component to chat or the action bar, plus a ray test that
 * finds which entity a player's look line hits first within a range.
 */
package com.brisarex.craftfallessentials.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class PlayerUtil {

    public static void sendMessageToPlayer(EntityPlayer player, String text) {
        player.func_145747_a(new TextComponentString(text));
    }

    /**
     * The boolean chooses the action bar over chat.
     */
    public static void sendMessageToPlayer(EntityPlayer player, ITextComponent text, boolean actionBar) {
        player.func_146105_b(text, actionBar);
    }

    /**
     * The first entity whose box the player's look line from the eyes meets within range, or null.
     */
    public static Entity traceEntity(EntityPlayer player, double range) {
        Vec3d start = player.func_174824_e(1.0F);
        // The end point is the eye position plus the look vector scaled by range.
        Vec3d end = start.func_178787_e(player.func_70040_Z().func_186678_a(range));
        Entity closest = null;
        // Squared distances are compared throughout; starting at range squared ignores hits
        // farther than range.
        double closestDistance = range * range;
        // Candidates are the entities other than the player inside the player's box grown by range
        // on every side.
        for (Entity entity : player.field_70170_p.func_72839_b(player, player.func_174813_aQ().func_186662_g(range))) {
            RayTraceResult hit = entity.func_174813_aQ().func_72327_a(start, end);
            // Using <= means that when two hits are equally close, the entity later in the list
            // wins.
            if (hit != null && start.func_72436_e(hit.field_72307_f) <= closestDistance) {
                closest = entity;
                closestDistance = start.func_72436_e(hit.field_72307_f);
            }
        }
        return closest;
    }
}
