// Stand-in for Forge 1.12.2's NetworkDispatcher: what a connecting client reported in the
// handshake, here its mod list.
package net.minecraftforge.fml.common.network.handshake;

import java.util.Map;
import net.minecraft.network.NetworkManager;

public class NetworkDispatcher {
    private final Map<String, String> modList;

    public NetworkDispatcher(NetworkManager manager, Map<String, String> modList) {
        this.modList = modList;
        manager.dispatcher = this;
    }

    public static NetworkDispatcher get(NetworkManager manager) { return manager.dispatcher; }
    public Map<String, String> getModList() { return modList; }
}
