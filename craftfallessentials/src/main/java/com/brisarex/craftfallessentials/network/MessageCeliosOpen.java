/*
 * Carries one boolean from a client to the server, where the handler stores it in the sender's
 * Craftfall data capability and then loops over a player list reached through the sender, sending
 * each entry a MessageSyncCraftfallData built from the sender. The store must come before the
 * loop, because that sync message serializes the capability when it is constructed.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Whether the sender has the device open; his data goes to him and to every player who sees him,
 * so their clients can pose his arms.
 */
public class MessageCeliosOpen implements IMessage {
    public boolean open;

    public MessageCeliosOpen() {

    }

    public MessageCeliosOpen(boolean open) {
        this.open = open;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        open = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(open);
    }

    public static class Handler extends AbstractServerMessageHandler<MessageCeliosOpen> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, MessageCeliosOpen message, MessageContext ctx) {
            CraftfallEssentials.proxy.getThreadFromContext(ctx).func_152344_a(() -> {
                player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).setLookingAtCelios(message.open);
                for (EntityPlayer worldPlayer : player.field_70170_p.field_73010_i) {
                    CEPacketDispatcher.sendTo(new MessageSyncCraftfallData(player), (EntityPlayerMP) worldPlayer);
                }
            });
            return null;
        }
    }
}
