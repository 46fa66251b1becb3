// Stand-in for FTB Library's ForgePlayer: a player the server knows, online or not.
package com.feed_the_beast.ftblib.lib.data;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class ForgePlayer {
    private final GameProfile profile;

    public ForgePlayer(GameProfile profile) { this.profile = profile; }

    public UUID getId() { return profile.getId(); }
    public String getName() { return profile.getName(); }
    public ITextComponent getDisplayName() { return new TextComponentString(getName()); }
    public String getDisplayNameString() { return getName(); }
    public boolean isOnline() { return online() != null; }
    @Nullable private EntityPlayerMP online() { return FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_177451_a(getId()); }

    /** The player's entity; like the library's, it throws for a player who is offline. */
    public EntityPlayerMP getPlayer() {
        EntityPlayerMP player = online();
        if (player == null) throw new NullPointerException(getName() + " is offline");
        return player;
    }

    @Override public boolean equals(Object o) { return o instanceof ForgePlayer && getId().equals(((ForgePlayer) o).getId()); }
    @Override public int hashCode() { return getId().hashCode(); }
}
