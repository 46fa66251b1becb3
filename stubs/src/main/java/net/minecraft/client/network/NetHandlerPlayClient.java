// Stand-in for Minecraft 1.12.2's NetHandlerPlayClient: the client's end of its connection, here
// for the tab list of online players the server sends.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class NetHandlerPlayClient {
    private final NetHandlerPlayServer server;

    public NetHandlerPlayClient(NetHandlerPlayServer server) { this.server = server; }

    public Collection<NetworkPlayerInfo> func_175106_d() {
        List<NetworkPlayerInfo> list = new ArrayList<>();
        for (EntityPlayerMP p : server.field_147369_b.field_71133_b.func_184103_al().func_181057_v()) list.add(new NetworkPlayerInfo(p.func_146103_bH()));
        return list;
    }
}
