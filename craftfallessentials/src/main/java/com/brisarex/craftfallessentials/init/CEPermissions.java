/*
 * Registers the staff chat permission node, named after the mod id, with operators as its default
 * level.
 */
package com.brisarex.craftfallessentials.init;

import com.brisarex.craftfallessentials.CraftfallEssentials;

import net.minecraftforge.server.permission.DefaultPermissionLevel;
import net.minecraftforge.server.permission.PermissionAPI;

public class CEPermissions {

    public static final String STAFF_CHAT = CraftfallEssentials.MODID + ".staff_chat";

    public static void registerPermissions() {
        PermissionAPI.registerNode(STAFF_CHAT, DefaultPermissionLevel.OP, "Lets a player read and join the staff chat.");
    }
}
