/*
 * Ships two string arrays from server to client, each as an int count followed by that many UTF-8
 * strings, warps first and news second. On the client the handler turns each warp string into a
 * CeliosWarp through CeliosWarp.parse and swaps the static GuiCeliosTeleportation.WARPS_LIST for
 * the new list. It then clears NewsFeedHandler.NEWS and fills it with one plain text component per
 * news line. MessageSendInfoToServer sends this message just before the one that opens the device
 * screen.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.device.CeliosWarp;
import com.brisarex.craftfallessentials.device.GuiCeliosTeleportation;
import com.brisarex.craftfallessentials.device.NewsFeedHandler;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The device's warps and news, in their config form, to the client.
 */
public class MessageDeviceData implements IMessage {
    public String[] warps;
    public String[] news;

    public MessageDeviceData() {

    }

    public MessageDeviceData(String[] warps, String[] news) {
        this.warps = warps;
        this.news = news;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        warps = read(buf);
        news = read(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        write(buf, warps);
        write(buf, news);
    }

    /**
     * The count sizes the array before any string is read, so a count of 0 gives an empty array
     * and reads nothing more; bytes for 2, "a", "b" yield {"a", "b"}.
     */
    private static String[] read(ByteBuf buf) {
        String[] strings = new String[buf.readInt()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = ByteBufUtils.readUTF8String(buf);
        }
        return strings;
    }

    /**
     * Mirrors read: the length goes first so the reader can size its array before reading the
     * strings.
     */
    private static void write(ByteBuf buf, String[] strings) {
        buf.writeInt(strings.length);
        for (String s : strings) {
            ByteBufUtils.writeUTF8String(buf, s);
        }
    }

    public static class Handler extends AbstractClientMessageHandler<MessageDeviceData> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage handleClientMessage(EntityPlayer player, MessageDeviceData message, MessageContext ctx) {
            CraftfallEssentials.proxy.getThreadFromContext(ctx).func_152344_a(() -> {
                // The new list is built completely before it is assigned, so the static field goes
                // from the old list straight to the full new one.
                List<CeliosWarp> warps = new ArrayList<>();
                for (String warp : message.warps) {
                    warps.add(CeliosWarp.parse(warp));
                }
                GuiCeliosTeleportation.WARPS_LIST = warps;
                List<ITextComponent> news = new ArrayList<>();
                for (String item : message.news) {
                    news.add(new TextComponentString(item));
                }
                // Clear then addAll replaces the contents in place, keeping the same NEWS list
                // object for any code that holds a reference to it.
                NewsFeedHandler.NEWS.clear();
                NewsFeedHandler.NEWS.addAll(news);
            });
            return null;
        }
    }
}
