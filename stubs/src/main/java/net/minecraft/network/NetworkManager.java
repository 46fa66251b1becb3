// Stand-in for Minecraft 1.12.2's NetworkManager: a connection, holding Forge's handshake
// dispatcher for it.
package net.minecraft.network;

import net.minecraftforge.fml.common.network.handshake.NetworkDispatcher;

public class NetworkManager {
    public NetworkDispatcher dispatcher;
}
