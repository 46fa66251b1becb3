// Stand-in for FTB Library's Universe: the players the server knows (every player who ever joined).
package com.feed_the_beast.ftblib.lib.data;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class Universe {
    private static final Universe INSTANCE = new Universe();

    public static Universe get() { return INSTANCE; }

    private static MinecraftServer server() { return FMLCommonHandler.instance().getMinecraftServerInstance(); }

    @Nullable
    public ForgePlayer getPlayer(String name) {
        GameProfile profile = server().func_152358_ax().func_152655_a(name);
        return profile == null ? null : new ForgePlayer(profile);
    }

    @Nullable
    public ForgePlayer getPlayer(UUID id) {
        GameProfile profile = server().func_152358_ax().func_152652_a(id);
        return profile == null ? null : new ForgePlayer(profile);
    }
}
