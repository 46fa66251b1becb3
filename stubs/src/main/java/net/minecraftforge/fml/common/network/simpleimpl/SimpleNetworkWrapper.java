// Stand-in for Forge 1.12.2's SimpleNetworkWrapper: a loopback channel. Each message is written
// with toBytes, read into a fresh instance with fromBytes and handed to the handler registered for
// the receiving side; a reply goes back the same way. A message to a player with no simulated
// client is printed, not handled.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import standin.Console;

public class SimpleNetworkWrapper {
    private final String channelName;
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new HashMap<>();

    public SimpleNetworkWrapper(String channelName) {
        this.channelName = channelName;
        for (Side side : Side.values()) handlers.put(side, new HashMap<>());
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
        try {
            registerMessage(handlerClass.getDeclaredConstructor().newInstance(), messageType, discriminator, side);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> messageType, int discriminator, Side side) {
        // The discriminator is ignored: handlers are keyed by message class and side, so a class
        // registered twice on one side keeps only the last handler, whereas Forge tells packets
        // apart by discriminator.
        handlers.get(side).put(messageType, (IMessageHandler<IMessage, IMessage>) handler);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        if (player.field_71135_a.client == null) Console.print("[packet to " + player.func_70005_c_() + "] " + message.getClass().getSimpleName());
        else {
            IMessage received = copy(message);
            player.field_71135_a.toClient(() -> handle(received, Side.CLIENT, player.field_71135_a));
        }
    }

    public void sendToAll(IMessage message) {
        for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) sendTo(message, player);
    }

    public void sendToServer(IMessage message) {
        // The server handler runs at once on the calling thread, whereas Forge runs handlers on
        // the network thread.
        handle(copy(message), Side.SERVER, Minecraft.func_71410_x().serverConnection);
    }

    private void handle(IMessage received, Side side, NetHandlerPlayServer connection) {
        IMessageHandler<IMessage, IMessage> handler = handlers.get(side).get(received.getClass());
        if (handler == null) throw new IllegalStateException("No " + side + " handler for " + received.getClass().getName() + " on channel " + channelName);
        IMessage reply = handler.onMessage(received, new MessageContext(connection, side));
        if (reply != null) {
            if (side == Side.SERVER) sendTo(reply, connection.field_147369_b);
            else handle(copy(reply), Side.SERVER, connection);
        }
    }

    private static IMessage copy(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().getDeclaredConstructor().newInstance();
            received.fromBytes(buf);
            return received;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
