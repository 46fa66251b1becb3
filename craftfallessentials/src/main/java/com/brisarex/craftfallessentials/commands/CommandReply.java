/*
 * Runs a reply command: it reads the last-messaged user name stored in the calling player's
 * Craftfall data capability and, if one is stored, sends the argument text to that player. The
 * sender gets a matching line echoed back. When no name is stored, nothing is sent and no feedback
 * is given.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.capability.ICraftfallData;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public class CommandReply extends CommandBase
{

	/**
	 * Two names are returned here, "reply" and "r", and the override below also returns "r".
	 */
	@Override
	public List<String> func_71514_a()
	{
		return Arrays.asList("reply", "r");
	}
	
	@Override
	public String func_71517_b()
	{
		return "r";
	}
	
	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.reply.usage";
	}
	
	@Override
	public int func_82362_a()
	{
		return 0;
	}
	
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
	{
		EntityPlayer player = func_71521_c(sender);
		ICraftfallData capa = player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);
		// A null name means nobody has been messaged yet, so the whole send is skipped.
		String lastMessaged = capa.getLastUserMessaged();
		if(lastMessaged != null)
		{
			// The stored name is resolved against the server to an online player before anything
			// is built.
			EntityPlayerMP playerRecieve = func_184888_a(server, sender, lastMessaged);
			// Every argument from index 0 onward is joined into one component; the last flag is
			// true only when the sender is not an EntityPlayer.
			ITextComponent message = func_147176_a(sender, args, 0, !(sender instanceof EntityPlayer));
			// Both lines reuse the same text from message.func_150259_f() and differ only in
			// translation key and the name shown.
			TextComponentTranslation senderMessage = new TextComponentTranslation("commands.message.display.incoming", sender.func_145748_c_(), message.func_150259_f());
			TextComponentTranslation recieverMessage = new TextComponentTranslation("commands.message.display.outgoing", playerRecieve.func_145748_c_(), message.func_150259_f());
			// Both lines get identical styling, gray plus the same boolean flag.
			senderMessage.func_150256_b().func_150238_a(TextFormatting.GRAY).func_150217_b(true);
	        recieverMessage.func_150256_b().func_150238_a(TextFormatting.GRAY).func_150217_b(true);
	        // The incoming line names the sender and goes to the receiver; the outgoing line names the receiver and goes back to the sender
	        playerRecieve.func_145747_a(senderMessage);
	        sender.func_145747_a(recieverMessage);
		}
	}

}
