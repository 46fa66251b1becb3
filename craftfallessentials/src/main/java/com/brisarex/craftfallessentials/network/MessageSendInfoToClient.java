/*
 * Sends one ClientMessageType to a client as its ordinal, and the handler acts on it: VIEW_REGIONS
 * flips the static RegionHandler.VIEW_REGIONS flag, and OPEN_CELIOS_DEVICE shows GuiCeliosHome.
 * MessageSendInfoToServer sends the open request right after MessageDeviceData.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.device.GuiCeliosHome;
import com.brisarex.craftfallessentials.regions.RegionHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Tells the client to do one thing, named by its type.
 */
public class MessageSendInfoToClient implements IMessage {
    public ClientMessageType type;

    public MessageSendInfoToClient() {

    }

    public MessageSendInfoToClient(ClientMessageType type) {
        this.type = type;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The ordinal indexes values(), so both sides need the constants in the same order; 1
        // reads back as OPEN_CELIOS_DEVICE, and an int outside 0 to 1 throws
        // ArrayIndexOutOfBoundsException.
        type = ClientMessageType.values()[buf.readInt()];
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(type.ordinal());
    }

    /**
     * Adding or reordering constants changes the ordinals used on the wire.
     */
    public enum ClientMessageType {
        VIEW_REGIONS, OPEN_CELIOS_DEVICE
    }

    public static class Handler extends AbstractClientMessageHandler<MessageSendInfoToClient> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage handleClientMessage(EntityPlayer player, MessageSendInfoToClient message, MessageContext ctx) {
            CraftfallEssentials.proxy.getThreadFromContext(ctx).func_152344_a(() -> {
                if (message.type == ClientMessageType.VIEW_REGIONS) {
                    // A toggle, not a set: two VIEW_REGIONS messages in a row leave the flag as it
                    // was.
                    RegionHandler.VIEW_REGIONS = !RegionHandler.VIEW_REGIONS;
                } else if (message.type == ClientMessageType.OPEN_CELIOS_DEVICE) {
                    Minecraft.func_71410_x().func_147108_a(new GuiCeliosHome());
                }
            });
            return null;
        }
    }
}
