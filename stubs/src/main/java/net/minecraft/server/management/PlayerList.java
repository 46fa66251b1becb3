// Stand-in for Minecraft 1.12.2's PlayerList: the players online, their operator levels (the first
// player to join is an operator at level 4, every other player level 0) and their saved data.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;

public class PlayerList {
    private final MinecraftServer server;
    private final List<EntityPlayerMP> players = new ArrayList<>();
    private final Map<UUID, Integer> ops = new HashMap<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public List<EntityPlayerMP> func_181057_v() { return players; }

    public String[] func_72369_d() {
        String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) names[i] = players.get(i).func_70005_c_();
        return names;
    }

    @Nullable
    public EntityPlayerMP func_152612_a(String username) {
        for (EntityPlayerMP p : players) if (p.func_70005_c_().equalsIgnoreCase(username)) return p;
        return null;
    }

    @Nullable
    public EntityPlayerMP func_177451_a(UUID playerUUID) {
        for (EntityPlayerMP p : players) if (p.func_110124_au().equals(playerUUID)) return p;
        return null;
    }


    public int getOpLevel(GameProfile profile) { return ops.getOrDefault(profile.getId(), 0); }
    public boolean func_152596_g(GameProfile profile) { return getOpLevel(profile) > 0; }

    /** Adds a joining player: reads his saved data, makes the first one an operator, spawns him. */
    public void join(EntityPlayerMP player) {
        if (ops.isEmpty()) ops.put(player.func_146103_bH().getId(), 4);
        server.func_152358_ax().func_152649_a(player.func_146103_bH());
        NBTTagCompound saved = readPlayerData(player);
        // A player with no saved file is placed at a fixed point, not at the world's spawn as in
        // Minecraft.
        if (saved != null) player.func_70020_e(saved);
        else player.func_70634_a(0.5D, 64.0D, 0.5D);
        players.add(player);
        player.func_71121_q().func_72838_d(player);
    }

    public void leave(EntityPlayerMP player) {
        func_72391_b(player);
        players.remove(player);
        player.func_71121_q().func_72900_e(player);
    }

    private File playerFile(EntityPlayerMP player) { return new File(new File(server.saveDirectory(), "playerdata"), player.func_110124_au() + ".dat"); }

    @Nullable
    private NBTTagCompound readPlayerData(EntityPlayerMP player) {
        try {
            return playerFile(player).isFile() ? CompressedStreamTools.func_74797_a(playerFile(player)) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void func_72391_b(EntityPlayerMP player) {
        File file = playerFile(player);
        file.getParentFile().mkdirs();
        try {
            CompressedStreamTools.func_74793_a(player.func_189511_e(new NBTTagCompound()), file);
        } catch (IOException e) {
            // A failed write throws here, and so does a failed read above, whereas Minecraft's
            // save handler catches such failures, logs a warning and carries on.
            throw new UncheckedIOException(e);
        }
    }

}
