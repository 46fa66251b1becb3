// Stand-in for Minecraft 1.12.2's EntityOtherPlayerMP: another player as the client sees him.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.World;

public class EntityOtherPlayerMP extends AbstractClientPlayer {
    public EntityOtherPlayerMP(World worldIn, GameProfile gameProfileIn) { super(worldIn, gameProfileIn); }
}
