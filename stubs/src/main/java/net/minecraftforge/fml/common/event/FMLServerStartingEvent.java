// Stand-in for Forge 1.12.2's FMLServerStartingEvent: the server is starting; commands are
// registered here.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends FMLEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }
    public MinecraftServer getServer() { return server; }
    public void registerServerCommand(ICommand command) { server.func_71187_D().func_71560_a(command); }
}
