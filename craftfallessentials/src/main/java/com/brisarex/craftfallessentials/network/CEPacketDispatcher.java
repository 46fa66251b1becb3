/*
 * Owns a single network channel named after the mod id. registerPackets gives each message class
 * an id in call order and names the side that handles it. sendTo and sendToServer pass messages to
 * that channel. Eleven messages go to the client and five go to the server.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's one channel: every message class with its handler and the side that receives it.
 */
public class CEPacketDispatcher {

    private static final SimpleNetworkWrapper DISPATCHER = NetworkRegistry.INSTANCE.newSimpleChannel(CraftfallEssentials.MODID);
    /**
     * A running counter, so a message's id is its position in the list below.
     */
    private static int packetId = 0;

    public static void registerPackets() {
        // Resetting to 0 makes the ids run 0 to 15 in listing order. Both sides must make the same
        // registrations in the same order, or ids won't match. Inserting a line moves every later
        // id.
        packetId = 0;
        // Side.CLIENT means the client handles the message, so it travels from server to client.
        // This first one gets id 0.
        DISPATCHER.registerMessage(MessageSyncCraftfallData.Handler.class, MessageSyncCraftfallData.class, packetId++, Side.CLIENT);
        DISPATCHER.registerMessage(MessageCutscene.Handler.class, MessageCutscene.class, packetId++, Side.CLIENT);
        DISPATCHER.registerMessage(MessagePlayIntro.Handler.class, MessagePlayIntro.class, packetId++, Side.CLIENT);
        DISPATCHER.registerMessage(MessagePlayPersistentSound.Handler.class, MessagePlayPersistentSound.class, packetId++, Side.CLIENT);
        DISPATCHER.registerMessage(MessagePopup.Handler.class, MessagePopup.class, packetId++, Side.CLIENT);
        DISPATCHER.registerMessage(MessageSendChunkGuiInfo.Handler.class, MessageSendChunkGuiInfo.class, packetId++, Side.CLIENT);
        DISPATCHER.registerMessage(MessageShowRules.Handler.class, MessageShowRules.class, packetId++, Side.CLIENT);
        DISPATCHER.registerMessage(MessageSyncRegions.Handler.class, MessageSyncRegions.class, packetId++, Side.CLIENT);
        DISPATCHER.registerMessage(MessageSendInfoToClient.Handler.class, MessageSendInfoToClient.class, packetId++, Side.CLIENT);
        DISPATCHER.registerMessage(MessageOpenFakeItemGui.Handler.class, MessageOpenFakeItemGui.class, packetId++, Side.CLIENT);
        // Side.SERVER messages are sent by the client, like the fake item choice from
        // GuiChooseFakeItem, which gets id 10.
        DISPATCHER.registerMessage(MessageChooseFakeItem.Handler.class, MessageChooseFakeItem.class, packetId++, Side.SERVER);
        DISPATCHER.registerMessage(MessageDeviceData.Handler.class, MessageDeviceData.class, packetId++, Side.CLIENT);
        DISPATCHER.registerMessage(MessageSendInfoToServer.Handler.class, MessageSendInfoToServer.class, packetId++, Side.SERVER);
        DISPATCHER.registerMessage(MessageWarp.Handler.class, MessageWarp.class, packetId++, Side.SERVER);
        DISPATCHER.registerMessage(MessageCeliosOpen.Handler.class, MessageCeliosOpen.class, packetId++, Side.SERVER);
        DISPATCHER.registerMessage(MessageSendResourcePackInfo.Handler.class, MessageSendResourcePackInfo.class, packetId++, Side.SERVER);
    }

    public static void sendTo(IMessage message, EntityPlayerMP player) {
        // Targets a single server-side player connection.
        DISPATCHER.sendTo(message, player);
    }

    public static void sendToServer(IMessage message) {
        DISPATCHER.sendToServer(message);
    }
}
