/*
 * Runs a jail-management command whose first argument, matched case-insensitively, picks a
 * subcommand: set, imprison, release, emptycell, info, add or remove. Every branch reads or
 * changes the JailWorldData of the sender's world. Cell ids are resolved through getJail, which
 * throws on an unknown id, and players are moved in and out through JailUtil. A wrong argument
 * count or an unknown subcommand raises WrongUsageException with the usage key. Tab completion
 * follows the same argument positions, offering cell ids from getJailIDs, names from the server,
 * or coordinates.
 */
package com.brisarex.craftfallessentials.commands;

import com.feed_the_beast.ftblib.lib.command.CommandUtils;
import com.feed_the_beast.ftblib.lib.data.ForgePlayer;
import com.feed_the_beast.ftblib.lib.math.BlockDimPos;
import com.brisarex.craftfallessentials.util.JailUtil;
import com.brisarex.craftfallessentials.util.JailUtil.JailCell;
import com.brisarex.craftfallessentials.util.JailUtil.JailWorldData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;

public class CommandJail extends CommandBase {
	@Override
	public String func_71517_b() {
		return "jail";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.jail.usage";
	}
	
	@Override
	public int func_82362_a()
	{
		return 2;
	}
	
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (args.length <= 0) {
			throw new WrongUsageException("commands.jail.usage");
		} else {
			if (args[0].equalsIgnoreCase("set")) {
				if (args.length == 3) {
					// The cell is resolved before the player, so an unknown cell id is reported
					// even when the player name is also wrong.
					JailUtil.JailCell jail = getJail(args[1], sender.func_130014_f_());
					ForgePlayer p = CommandUtils.getForgePlayer(sender, args[2]);
					
					// An occupied cell is refused and its current occupant is named, instead of
					// being replaced; emptycell frees the cell.
					if (jail.getPlayer() != null)
						throw new CommandException("commands.jail.contains_player", jail.getPlayer().getDisplayNameString());
					
					JailUtil.putIntoJail(p, jail);
					
					sender.func_145747_a(new TextComponentTranslation("commands.jail.player_put_in_cell", p.getDisplayNameString(), jail.getId()));
				} else {
					throw new WrongUsageException("commands.jail.usage");
				}
			} else if (args[0].equalsIgnoreCase("imprison")) {
				if (args.length == 2) {
					ForgePlayer p = CommandUtils.getForgePlayer(sender, args[1]);
					// Unlike set, the cell here is chosen by JailUtil.getFreeJail, and a null
					// result stops the command with no_free_jail before anything changes.
					JailCell jail = JailUtil.getFreeJail(sender.func_130014_f_());
					
					if (jail == null) throw new CommandException("commands.jail.no_free_jail");
					
					JailUtil.putIntoJail(p, jail);
					sender.func_145747_a(new TextComponentTranslation("commands.jail.player_put_in_cell", p.getDisplayNameString(), jail.getId()));
				} else {
					throw new WrongUsageException("commands.jail.usage");
				}
			} else if (args[0].equalsIgnoreCase("release")) {
				if (args.length == 2) {
					ForgePlayer p = CommandUtils.getForgePlayer(sender, args[1]);
					// The player's cell is looked up first, both to reject a player who is not in
					// a cell and to keep its id for the message after the release.
					JailCell jail = JailUtil.getJailCell(p, sender.func_130014_f_());
					
					if (jail == null) throw new CommandException("commands.jail.player_not_in_jail");
					
					JailUtil.releaseFromJail(p, sender.func_130014_f_());
					
					sender.func_145747_a(new TextComponentTranslation("commands.jail.player_released", p.getDisplayNameString(), jail.getId()));
				} else {
					throw new WrongUsageException("commands.jail.usage");
				}
			} else if (args[0].equalsIgnoreCase("emptycell")) {
				if (args.length == 2) {
					JailCell jail = getJail(args[1], sender.func_130014_f_());
					
					if (jail.getPlayer() == null) throw new CommandException("commands.jail.cell_no_player");
					
					// The occupant is kept in a local before the release, so the message still
					// names them whatever the release does to the cell.
					ForgePlayer player = jail.getPlayer();
					
					JailUtil.releaseFromJail(jail.getPlayer(), sender.func_130014_f_());
					
					sender.func_145747_a(new TextComponentTranslation("commands.jail.player_released", player.getDisplayNameString(), jail.getId()));
				} else {
					throw new WrongUsageException("commands.jail.usage");
				}
			} else if (args[0].equalsIgnoreCase("info")) {
				// info takes an optional cell id: one argument lists every cell of the world, two
				// show a single cell, and more are a usage error.
				if (args.length > 2) {
					throw new WrongUsageException("commands.jail.usage");
				} else if (args.length == 1) {
					JailWorldData data = JailWorldData.get(sender.func_130014_f_());
					for (JailCell jail : data.getJails()) {
						if (jail.getPlayer() == null) {
							// Both message forms get the cell id, then the x, y, z and dimension
							// of the cell's position; the occupied form puts the player's display
							// name after the id.
							sender.func_145747_a(new TextComponentTranslation("commands.jail.cell_info_no_player",
                                    jail.getId(), jail.getPos().posX, jail.getPos().posY, jail.getPos().posZ, jail.getPos().dim));
						} else {
		                    sender.func_145747_a(new TextComponentTranslation("commands.jail.cell_info", jail.getId(), jail.getPlayer().getDisplayNameString(),
									jail.getPos().posX, jail.getPos().posY, jail.getPos().posZ, jail.getPos().dim));
						}
					}
				} else {
					JailCell jail = getJail(args[1], sender.func_130014_f_());

					if (jail.getPlayer() == null) {
						sender.func_145747_a(new TextComponentTranslation("commands.jail.cell_info_no_player", jail.getId(),
                                jail.getPos().posX, jail.getPos().posY, jail.getPos().posZ, jail.getPos().dim));
					} else {
	                    sender.func_145747_a(new TextComponentTranslation("commands.jail.cell_info", jail.getId(), jail.getPlayer().getDisplayNameString(),
								jail.getPos().posX, jail.getPos().posY, jail.getPos().posZ, jail.getPos().dim));
					}
				}
			} else if (args[0].equalsIgnoreCase("add")) {
				// The expected form is add <id> <x> <y> <z> [dim], so 5 or 6 arguments, with the
				// coordinates parsed starting at index 2.
				if (args.length >= 5 && args.length <= 6) {
					String id = args[1];
					BlockPos blockpos = func_175757_a(sender, args, 2, false);
					// Without a sixth argument the dimension is the sender's own world; for
					// example 'add c1 10 64 -5 -1' stores dimension -1, while leaving off the -1
					// uses the sender's dimension.
					int dim = args.length > 5 ? func_175755_a(args[5]) : sender.func_130014_f_().field_73011_w.getDimension();

					// Any exception from DimensionType.func_186069_a for this id becomes
					// dim_not_exist, so an unknown dimension is refused before a cell is built.
					try {
						DimensionType.func_186069_a(dim);
					} catch (Exception e) {
						throw new CommandException("commands.jail.dim_not_exist");
					}
					
					JailCell cell = new JailCell(id, new BlockDimPos(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), dim));
					JailWorldData data = JailWorldData.get(sender.func_130014_f_());
					
					// A false result from addJail is reported as cell_already_exists, and save is
					// only reached once the cell has been added.
					if (!data.addJail(cell)) throw new CommandException("commands.jail.cell_already_exists", id);
					JailWorldData.get(sender.func_130014_f_()).save();
					sender.func_145747_a(new TextComponentTranslation("commands.jail.cell_added", id,
							blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), dim));
				} else {
					throw new WrongUsageException("commands.jail.usage");
				}
			} else if (args[0].equalsIgnoreCase("remove")) {
				if (args.length == 2) {
					JailCell jail = getJail(args[1], sender.func_130014_f_());
					
					// An occupant is released through releaseFromJail before the cell's id is
					// removed, rather than the cell disappearing with them still assigned.
					if (jail.getPlayer() != null) JailUtil.releaseFromJail(jail.getPlayer(), sender.func_130014_f_());
					
					JailWorldData.get(sender.func_130014_f_()).removeJail(jail.getId());
					sender.func_145747_a(new TextComponentTranslation("commands.jail.cell_removed", jail.getId()));
				} else {
					throw new WrongUsageException("commands.jail.usage");
				}
			} else {
				throw new WrongUsageException("commands.jail.usage");
			}
		}
	}
	
    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
    	// One argument completes the subcommand word; later positions depend on that word, and
    	// anything unmatched falls through to the base implementation.
    	if (args.length == 1) {
            return func_71530_a(args, new String[] { "set", "imprison", "release", "emptycell", "info", "add", "remove" });
    	} else if (args.length > 1) {
    		if (args[0].equalsIgnoreCase("set")) {
    			// For set, position 2 is a cell id and position 3 a name from
    			// server.func_71213_z(); later positions offer nothing.
    			return (args.length == 2) ? func_175762_a(args, CommandJail.getJailIDs(sender.func_130014_f_())) :
    					(args.length == 3) ? func_71530_a(args, server.func_71213_z()) : Collections.emptyList();
			} else if (args[0].equalsIgnoreCase("imprison") || args[0].equalsIgnoreCase("release")) {
            	return (args.length == 2) ? func_71530_a(args, server.func_71213_z()) : Collections.emptyList();
    		} else if (args[0].equalsIgnoreCase("emptycell") || args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("remove")) {
            	return (args.length == 2) ? func_175762_a(args, CommandJail.getJailIDs(sender.func_130014_f_())) : Collections.emptyList();
    		} else if (args[0].equalsIgnoreCase("add")) {
            	// add completes positions 3 to 5, the x, y and z arguments, from targetPos; the id
            	// and the optional dimension get no suggestions.
            	return (args.length >= 3 && args.length <= 5) ? func_175771_a(args, 2, targetPos) : Collections.emptyList();
            }
    	}
    	
        return super.func_184883_a(server, sender, args, targetPos);
    }
    
	/**
	 * Shared lookup for subcommands that name a cell: it never returns null and throws
	 * doesnt_exist for an unknown id instead.
	 */
	public static JailCell getJail(String id, World world) throws CommandException {
		JailWorldData data = JailWorldData.get(world);
		JailCell jail = data.getJail(id);
		
		if (jail == null)
			throw new CommandException("commands.jail.doesnt_exist");
		
		return jail;
	}
	
	/**
	 * Collects ids in the order data.getJails() yields them, so with no cells the list is empty.
	 */
	public static List<String> getJailIDs(World world) {
		List<String> list = new ArrayList<>();
		JailWorldData data = JailWorldData.get(world);

		for (JailCell cell : data.getJails()) {
			list.add(cell.getId());
		}
		
		return list;
	}
}
