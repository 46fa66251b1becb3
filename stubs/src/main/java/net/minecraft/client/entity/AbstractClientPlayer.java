// Stand-in for Minecraft 1.12.2's AbstractClientPlayer: a player in the client's world. Its
// NetworkPlayerInfo is the first declared field.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractClientPlayer extends EntityPlayer {
    private NetworkPlayerInfo playerInfo;

    public AbstractClientPlayer(World worldIn, GameProfile playerProfile) {
        super(worldIn, playerProfile);
        // Built from the profile here; Minecraft looks the info up by UUID in the client's
        // connection when it is first needed.
        playerInfo = new NetworkPlayerInfo(playerProfile);
    }

    public ResourceLocation func_184834_t() { return playerInfo == null ? null : playerInfo.func_187106_i(); }
    public String func_175154_l() { return playerInfo == null ? "default" : playerInfo.func_178851_f(); }
    @Override public boolean func_70003_b(int permLevel, String commandName) { return false; }
}
