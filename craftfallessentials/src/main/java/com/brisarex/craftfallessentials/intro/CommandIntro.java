/*
 * Defines a server command that, when run, sends a MessagePlayIntro packet to the player resolved
 * from the sender and then plays CESounds.INTRO at coordinates read from that player.
 */
package com.brisarex.craftfallessentials.intro;

import com.brisarex.craftfallessentials.init.CESounds;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessagePlayIntro;

import lucraft.mods.lucraftcore.util.helper.PlayerHelper;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;

public class CommandIntro extends CommandBase {

	@Override
	public String func_71517_b() {
		// The command is invoked by this name.
		return "intro";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "craftfall.essentials.intro";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// Any CommandException raised here ends the command before either the packet or the sound.
		EntityPlayerMP player = func_71521_c(sender);
		CEPacketDispatcher.sendTo(new MessagePlayIntro(), player);
		// Runs after the packet is sent, in the AMBIENT sound category.
		PlayerHelper.playSound(player.field_70170_p, player, player.field_70165_t, player.field_70163_u, player.field_70161_v, CESounds.INTRO, SoundCategory.AMBIENT);
	}

}
