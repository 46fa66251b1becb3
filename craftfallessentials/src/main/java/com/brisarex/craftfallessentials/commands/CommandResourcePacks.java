/*
 * Lets an operator list the resource pack names a player has reported. On the client, when the
 * local player joins a world, the inner handler sends one MessageSendResourcePackInfo per entry in
 * a folder reached through the client's resource pack manager. PACK_LISTS keeps the names per
 * persistent UUID; this class reads and removes entries but never adds them. The entry for a
 * player is removed on server login and on disconnect, so each session starts with no stored list.
 */
package com.brisarex.craftfallessentials.commands;

import com.google.common.collect.Maps;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageSendResourcePackInfo;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CommandResourcePacks extends CommandBase {
    /**
     * This static map is keyed by persistent UUID and shared between the command and the event
     * handler.
     */
    public static Map<UUID, List<String>> PACK_LISTS = Maps.newHashMap();

    @Override
    public String func_71517_b() {
        return "resourcepacks";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.resourcepacks.usage";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(args.length != 1)
            throw new WrongUsageException(func_71518_a(sender));
        // The named player must be online, because the key comes from its entity.
        EntityPlayer player = func_184888_a(server, sender, args[0]);
        // The header naming the player is sent even when nothing is stored, so a player with no
        // reported packs shows only the header.
        sender.func_145747_a(new TextComponentTranslation("commands.resourcepacks.packs", player.func_145748_c_()).func_150255_a(new Style().func_150227_a(true).func_150228_d(true)));
        if(PACK_LISTS.containsKey(player.getPersistentID())) {
            List<String> names = PACK_LISTS.get(player.getPersistentID());
            for(String packName : names) {
                sender.func_145747_a(new TextComponentString(" - " + packName));
            }
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Names are completed for every argument position, not only the first.
        return func_71530_a(args, server.func_71213_z());
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return index == 0;
    }

    @Mod.EventBusSubscriber(modid = "craftfallessentials")
    public static class EventHandler {

        @SideOnly(Side.CLIENT)
        @SubscribeEvent
        public static void onLogin(EntityJoinWorldEvent e) {
            // Only the join of the local client player triggers sending; other entities joining
            // the world are ignored.
            if(e.getEntity() == Minecraft.func_71410_x().field_71439_g) {
                // File.listFiles returns null when the folder is missing or cannot be read, and is
                // checked here before it is called again in the loop.
                if(Minecraft.func_71410_x().func_110438_M().func_110612_e().listFiles() != null) {
                    for (File file : Objects.requireNonNull(Minecraft.func_71410_x().func_110438_M().func_110612_e().listFiles())) {
                        // Every entry is sent by name, whether it is a file or a subfolder, with
                        // one packet per entry.
                        CEPacketDispatcher.sendToServer(new MessageSendResourcePackInfo(file.getName()));
                    }
                }
            }
        }

        @SubscribeEvent
        public static void onLoggedIn(PlayerEvent.PlayerLoggedInEvent e) {
            // Logging in clears any list left from before, so names from an earlier session do not
            // show up.
            PACK_LISTS.remove(e.player.getPersistentID());
        }

        @SubscribeEvent
        public static void onLogout(FMLNetworkEvent.ServerDisconnectionFromClientEvent e) {
            // The disconnecting player's UUID is read from the entity held by the server-side
            // NetHandlerPlayServer.
            EntityPlayerMP player = ((NetHandlerPlayServer) e.getHandler()).field_147369_b;
            PACK_LISTS.remove(player.getPersistentID());
        }
    }
}
