// Stand-in for Minecraft 1.12.2's NetworkPlayerInfo: a player's profile and textures as the
// client knows them. The texture map is the second declared field.
package net.minecraft.client.network;

import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class NetworkPlayerInfo {
    private final GameProfile field_178867_a;
    Map<MinecraftProfileTexture.Type, ResourceLocation> field_187107_a = Maps.newEnumMap(MinecraftProfileTexture.Type.class);

    public NetworkPlayerInfo(GameProfile profile) { field_178867_a = profile; }

    public GameProfile func_178845_a() { return field_178867_a; }
    public String func_178851_f() { return "default"; }
    public ResourceLocation func_187106_i() { return field_187107_a.get(MinecraftProfileTexture.Type.ELYTRA); }
}
