// Stand-in for Minecraft 1.12.2's PlayerCapabilities: what a player may do (survival defaults).
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75099_e = true;
}
