/*
 * Sends one ServerMessageType from client to server as its ordinal. For OPEN_CELIOS_DEVICE the
 * handler replies to the sender with two messages in order: MessageDeviceData carrying
 * CEConfig.WARPS and CEConfig.NEWS, then MessageSendInfoToClient with its own OPEN_CELIOS_DEVICE,
 * so the client holds the device data before the screen opens.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CEConfig;
import com.brisarex.craftfallessentials.CraftfallEssentials;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Asks the server to do one thing, named by its type.
 */
public class MessageSendInfoToServer implements IMessage {
    public ServerMessageType type;

    public MessageSendInfoToServer() {

    }

    public MessageSendInfoToServer(ServerMessageType type) {
        this.type = type;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // With a single constant only ordinal 0 is valid; any other int throws
        // ArrayIndexOutOfBoundsException here.
        type = ServerMessageType.values()[buf.readInt()];
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(type.ordinal());
    }

    public enum ServerMessageType {
        OPEN_CELIOS_DEVICE
    }

    public static class Handler extends AbstractServerMessageHandler<MessageSendInfoToServer> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, MessageSendInfoToServer message, MessageContext ctx) {
            CraftfallEssentials.proxy.getThreadFromContext(ctx).func_152344_a(() -> {
                if (message.type == ServerMessageType.OPEN_CELIOS_DEVICE) {
                    // The data message goes first; with messages handled in send order, swapping
                    // these two would open the screen before its lists are replaced.
                    CEPacketDispatcher.sendTo(new MessageDeviceData(CEConfig.WARPS, CEConfig.NEWS), (EntityPlayerMP) player);
                    CEPacketDispatcher.sendTo(new MessageSendInfoToClient(MessageSendInfoToClient.ClientMessageType.OPEN_CELIOS_DEVICE), (EntityPlayerMP) player);
                }
            });
            return null;
        }
    }
}
