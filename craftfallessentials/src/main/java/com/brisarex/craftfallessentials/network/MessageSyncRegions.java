/*
 * Sends the server's region list to a client, each Region written as its JSON text after an int
 * count and rebuilt on arrival through the Region JSON constructor. The client handler replaces
 * the contents of RegionHandler.REGIONS with the received regions.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.regions.Region;
import com.brisarex.craftfallessentials.regions.RegionHandler;
import com.google.gson.JsonParser;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The server's regions, as JSON, to a client, which replaces its list.
 */
public class MessageSyncRegions implements IMessage {
    /**
     * Starts empty so fromBytes can add to it directly; the sending constructor copies the
     * caller's list, so later changes to that list don't alter the message.
     */
    public List<Region> regions = new ArrayList<>();

    public MessageSyncRegions() {

    }

    public MessageSyncRegions(List<Region> regions) {
        this.regions = new ArrayList<>(regions);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        int count = buf.readInt();
        for (int i = 0; i < count; i++) {
            // Each string is one whole Region object in the shape Region's func_151003_a writes,
            // parsed back through Region's JSON constructor.
            regions.add(new Region(new JsonParser().parse(ByteBufUtils.readUTF8String(buf))));
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(regions.size());
        regions.forEach(region -> ByteBufUtils.writeUTF8String(buf, region.func_151003_a().toString()));
    }

    public static class Handler extends AbstractClientMessageHandler<MessageSyncRegions> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage handleClientMessage(EntityPlayer player, MessageSyncRegions message, MessageContext ctx) {
            CraftfallEssentials.proxy.getThreadFromContext(ctx).func_152344_a(() -> {
                // Cleared and refilled in place, so regions removed on the server disappear on the
                // client too.
                RegionHandler.REGIONS.clear();
                RegionHandler.REGIONS.addAll(message.regions);
            });
            return null;
        }
    }
}
