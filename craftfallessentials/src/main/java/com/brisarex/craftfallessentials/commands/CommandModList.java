/*
 * Records the mod list each client reports when it connects and prints it on demand for a named
 * player. EventHandler fills MOD_LISTS from the connection's NetworkDispatcher at connect and
 * drops the entry at disconnect, and within this file the command only reads the map.
 */
package com.brisarex.craftfallessentials.commands;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.handshake.NetworkDispatcher;

public class CommandModList extends CommandBase {
    /**
     * Keyed by the player's persistent UUID. An entry is added on connect and removed on
     * disconnect on network threads, so the map is a concurrent one held only in memory.
     */
    public static Map<UUID, Map<String, String>> MOD_LISTS = Maps.newConcurrentMap();
	
	@Override
    public String func_71517_b() {
        return "modlist";
    }
	
	@Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.modlist.usage";
    }
	
	@Override
    public int func_82362_a() {
        return 2;
    }
	
	@Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (args.length != 1) {
			throw new WrongUsageException(func_71518_a(sender));
		}
        EntityPlayer player = func_184888_a(server, sender, args[0]);
        sender.func_145747_a(new TextComponentTranslation("commands.modlist.mods", player.func_145748_c_()).func_150255_a((new Style()).func_150227_a(true).func_150228_d(true)));
        // A player with no recorded entry still gets the styled header line, with nothing listed
        // under it.
        if (MOD_LISTS.containsKey(player.getPersistentID())) {
        	Map<String, String> map = MOD_LISTS.get(player.getPersistentID());
        	
        	// Each key and value is printed as ' - key (value)', in the map's own iteration order.
        	for (String modName : map.keySet()) {
        		sender.func_145747_a(new TextComponentString(" - " + modName + " (" + map.get(modName) + ")"));
        	}
        }
    }
	
	@Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Every position offers names from server.func_71213_z(), though only the first argument
        // is used.
        return func_71530_a(args, server.func_71213_z());
    }
	
	@Override
    public boolean func_82358_a(String[] args, int index) {
        // Returns true only for index 0, the single player argument.
        return index == 0;
    }
	
	@Mod.EventBusSubscriber(modid = "craftfallessentials")
	public static class EventHandler {
		@SuppressWarnings("deprecation")
		@SubscribeEvent
		public static void onLogin(FMLNetworkEvent.ServerConnectionFromClientEvent e) {
			// The handler is cast to NetHandlerPlayServer to reach field_147369_b, the player used
			// as the key, and field_147371_a, which is passed to NetworkDispatcher.get.
			NetHandlerPlayServer netHandler = (NetHandlerPlayServer) e.getHandler();
			EntityPlayerMP player = ((NetHandlerPlayServer) e.getHandler()).field_147369_b;

			NetworkDispatcher networkDispatcher = NetworkDispatcher.get(netHandler.field_147371_a);
			Map<String, String> modList = networkDispatcher.getModList();
			
			// put replaces any earlier list under the same UUID, so after a reconnect only the
			// latest list remains.
			MOD_LISTS.put(player.getPersistentID(), modList);
		}
		
		@SubscribeEvent
		public static void onLogout(FMLNetworkEvent.ServerDisconnectionFromClientEvent e) {
			EntityPlayerMP player = ((NetHandlerPlayServer) e.getHandler()).field_147369_b;
			
			// The entry is removed by the same persistent UUID that was used as the key at
			// connect.
			MOD_LISTS.remove(player.getPersistentID());
		}
	}
}
