/*
 * Shows and edits which lore book entries a player has unlocked, through the list, add and remove
 * subcommands. Unlock state lives in the player's ICraftfallData capability and the catalogue
 * comes from LoreBookUtil. Entries are named by their unique key, with '*' meaning every entry.
 * After each successful change a MessageSyncCraftfallData is sent to that player so their client
 * copy matches the server.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.capability.ICraftfallData;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageSyncCraftfallData;
import com.brisarex.craftfallessentials.util.LoreBookUtil;
import com.brisarex.craftfallessentials.util.LoreBookUtil.LoreCategory;
import com.brisarex.craftfallessentials.util.LoreBookUtil.LoreEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public class CommandLoreBook extends CommandBase {
	@Override
	public String func_71517_b() {
		return "lorebook";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.lorebook.usage";
	}
	
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (args.length == 0) {
			throw new WrongUsageException(func_71518_a(sender));
		} else {
			// Without a player, list prints the whole catalogue: each category title, then its
			// entries indented with ' - ', each followed by its id in dark gray parentheses.
			if (args[0].equalsIgnoreCase("list")) {
				if (args.length == 1) {
					for (LoreCategory category : LoreBookUtil.CATEGORIES.values()) {
						sender.func_145747_a(category.getTitle().func_150259_f().func_150258_a(TextFormatting.DARK_GRAY + " (" + category.getId() + ")"));
						for (LoreEntry entry : category.getEntries()) {
							sender.func_145747_a(new TextComponentString(" - ")
								.func_150257_a(entry.getTitle().func_150259_f().func_150258_a(TextFormatting.DARK_GRAY + " (" + entry.getId() + ")")));
						}
					}
				} else if (args.length == 2) {
					// With a player, list prints only that player's unlocked entries and shows
					// each entry's unique key, the form that add and remove accept, instead of its
					// id.
					EntityPlayer player = func_184888_a(server, sender, args[1]);
					ICraftfallData data = player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);
					for (LoreEntry entry : data.unlockedLoreBooks()) {
						sender.func_145747_a(new TextComponentString(" - ")
							.func_150257_a(entry.getTitle().func_150259_f().func_150258_a(TextFormatting.DARK_GRAY + " (" + entry.getUniqueKey() + ")")));
					}
				} else {
					throw new WrongUsageException(func_71518_a(sender));
				}
			} else if (args[0].equalsIgnoreCase("add")) {
				if (args.length == 3) {
					EntityPlayerMP player = func_184888_a(server, sender, args[1]);
					ICraftfallData data = player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);
					
					if (args[2].equals("*")) {
						// The result of unlockLoreBook is ignored here, so entries the player
						// already had do not stop the bulk unlock; true unlocks and false removes,
						// as the remove branch shows.
						LoreBookUtil.getAllEntries().forEach(e -> data.unlockLoreBook(e, true));
						sender.func_145747_a(new TextComponentTranslation("commands.lorebook.added_all_to_player"));
						CEPacketDispatcher.sendTo(new MessageSyncCraftfallData(player), player);
					} else {
						LoreEntry entry = getLoreEntry(args[2]);
						
						// A single entry is handled differently: a false result aborts with
						// add_fail, and no sync packet is sent.
						if (!data.unlockLoreBook(entry, true)) {
							throw new CommandException("commands.lorebook.add_fail");
						}
						sender.func_145747_a(new TextComponentTranslation("commands.lorebook.book_added"));
						CEPacketDispatcher.sendTo(new MessageSyncCraftfallData(player), player);
					}
				} else {
					throw new WrongUsageException(func_71518_a(sender));
				}
			} else if (args[0].equalsIgnoreCase("remove")) {
				if (args.length == 3) {
					EntityPlayerMP player = func_184888_a(server, sender, args[1]);
					ICraftfallData data = player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);
					
					if (args[2].equals("*")) {
						// '*' empties the collection returned by unlockedLoreBooks() directly
						// rather than removing entry by entry.
						data.unlockedLoreBooks().clear();
						sender.func_145747_a(new TextComponentTranslation("commands.lorebook.removed_all_from_player"));
						CEPacketDispatcher.sendTo(new MessageSyncCraftfallData(player), player);
					} else {
						LoreEntry entry = getLoreEntry(args[2]);
						
						if (!data.unlockLoreBook(entry, false)) {
							throw new CommandException("commands.lorebook.remove_fail");
						}
						sender.func_145747_a(new TextComponentTranslation("commands.lorebook.book_removed"));
						CEPacketDispatcher.sendTo(new MessageSyncCraftfallData(player), player);
					}
				} else {
					throw new WrongUsageException(func_71518_a(sender));
				}
			} else {
				throw new WrongUsageException(func_71518_a(sender));
			}
		}
	}
	
    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
    	// Position 1 completes the subcommand, position 2 a name from server.func_71213_z() for
    	// any subcommand, and position 3 an entry key or '*', but only for add and remove.
    	if (args.length == 1) {
            return func_71530_a(args, new String[] { "list", "add", "remove" });
    	} else if (args.length == 2) {
    		return func_71530_a(args, server.func_71213_z());
    	} else if (args.length == 3) {
    		return (args[0].equalsIgnoreCase("add") || args[0].equalsIgnoreCase("remove")) ? func_175762_a(args, getLoreEntryNames()) : Collections.emptyList();
    	}
    	
        return super.func_184883_a(server, sender, args, targetPos);
    }
	
	/**
	 * Linear, case-sensitive search over every entry's unique key; unlike the other errors, the
	 * message is a literal English sentence rather than a translation key.
	 */
	public LoreEntry getLoreEntry(String s) throws CommandException {
		for (LoreEntry entry : LoreBookUtil.getAllEntries()) {
			if (entry.getUniqueKey().equals(s)) return entry;
		}
		throw new CommandException("This lore book does not exist!");
	}
	
	public List<String> getLoreEntryNames() {
		List<String> list = new ArrayList<>();
		LoreBookUtil.getAllEntries().forEach(e -> list.add(e.getUniqueKey()));
		// '*' is appended after all the real keys so that completion also offers the bulk form.
		list.add("*");
		return list;
	}
}
