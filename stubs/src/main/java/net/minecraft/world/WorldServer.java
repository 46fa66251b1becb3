// Stand-in for Minecraft 1.12.2's WorldServer: the server's world of one dimension.
package net.minecraft.world;

import java.io.File;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World {
    private final MinecraftServer server;

    public WorldServer(MinecraftServer server, int dimension) {
        super(new WorldProvider(DimensionType.func_186069_a(dimension)), false);
        this.server = server;
        // Each dimension gets its own storage here; Minecraft shares the overworld's.
        field_72988_C = new MapStorage(new File(server.saveDirectory(), "data"));
    }

    @Override public MinecraftServer func_73046_m() { return server; }
}
