// Stand-in for Forge 1.12.2's PermissionAPI: registered nodes, answered from each node's level and
// the player's operator level.
package net.minecraftforge.server.permission;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

public class PermissionAPI {
    private static final Map<String, DefaultPermissionLevel> NODES = new HashMap<>();

    public static String registerNode(String node, DefaultPermissionLevel level, String desc) {
        NODES.put(node, level);
        return node;
    }

    public static boolean hasPermission(EntityPlayer player, String node) {
        DefaultPermissionLevel level = NODES.getOrDefault(node, DefaultPermissionLevel.NONE);
        if (level == DefaultPermissionLevel.ALL) return true;
        // Only an EntityPlayerMP passes an OP node here; Forge checks any player's profile.
        return level == DefaultPermissionLevel.OP && player instanceof EntityPlayerMP
            && ((EntityPlayerMP) player).field_71133_b.func_184103_al().func_152596_g(player.func_146103_bH());
    }
}
