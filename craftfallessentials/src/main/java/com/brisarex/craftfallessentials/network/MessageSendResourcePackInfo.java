/*
 * Carries one file name from a client to the server, which appends it to the sender's list in
 * CommandResourcePacks.PACK_LISTS, keyed by the player's persistent UUID. A client reports several
 * files by sending one message for each, and they collect in arrival order.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.commands.CommandResourcePacks;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Tells the server the name of one file in the client's resource pack folder.
 */
public class MessageSendResourcePackInfo implements IMessage {
    public String name;

    public MessageSendResourcePackInfo() {

    }

    public MessageSendResourcePackInfo(String name) {
        this.name = name;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        name = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, name);
    }

    public static class Handler extends AbstractServerMessageHandler<MessageSendResourcePackInfo> {
        @Override
        public IMessage handleServerMessage(final EntityPlayer player, final MessageSendResourcePackInfo message, MessageContext ctx) {
            CraftfallEssentials.proxy.getThreadFromContext(ctx).func_152344_a(() ->
                    CommandResourcePacks.PACK_LISTS.computeIfAbsent(player.getPersistentID(), id -> new ArrayList<>()).add(message.name));
            return null;
        }
    }
}
