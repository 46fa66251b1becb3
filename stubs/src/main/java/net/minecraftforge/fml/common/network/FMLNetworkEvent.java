// Stand-in for Forge 1.12.2's FMLNetworkEvent: a connection opened or closed on the server.
package net.minecraftforge.fml.common.network;

import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent<T extends INetHandler> extends Event {
    private final T handler;
    private final NetworkManager manager;

    FMLNetworkEvent(T handler, NetworkManager manager) {
        this.handler = handler;
        this.manager = manager;
    }

    public T getHandler() { return handler; }
    public NetworkManager getManager() { return manager; }

    /**
     * Forge types this event's handler as INetHandlerPlayServer and adds an isLocal flag; here
     * getHandler gives a plain INetHandler.
     */
    public static class ServerConnectionFromClientEvent extends FMLNetworkEvent<INetHandler> {
        public ServerConnectionFromClientEvent(INetHandler handler, NetworkManager manager) { super(handler, manager); }
    }

    public static class ServerDisconnectionFromClientEvent extends FMLNetworkEvent<INetHandler> {
        public ServerDisconnectionFromClientEvent(INetHandler handler, NetworkManager manager) { super(handler, manager); }
    }
}
