// Stand-in for Forge 1.12.2's FMLCommonHandler: reaches the running server.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    public MinecraftServer server;

    public static FMLCommonHandler instance() { return INSTANCE; }
    public MinecraftServer getMinecraftServerInstance() { return server; }
    /**
     * This is always CLIENT here, while Forge reports the real side.
     */
    public Side getSide() { return Side.CLIENT; }
}
