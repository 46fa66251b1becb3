// Stand-in for Minecraft 1.12.2's /msg (named tell, aliases msg and w): a private message, grey
// and italic, to one player and back to the sender.
package net.minecraft.command.server;

import java.util.Arrays;
import java.util.List;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

/**
 * This class inherits an empty completion list and no username argument, whereas Minecraft's /tell
 * completes player names and marks argument 0 as a username.
 */
public class CommandMessage extends CommandBase {
    @Override public String func_71517_b() { return "tell"; }
    @Override public List<String> func_71514_a() { return Arrays.asList("w", "msg"); }
    @Override public int func_82362_a() { return 0; }
    @Override public String func_71518_a(ICommandSender sender) { return "commands.message.usage"; }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 2) throw new WrongUsageException("commands.message.usage");
        EntityPlayer target = func_184888_a(server, sender, args[0]);
        if (target == sender) throw new CommandException("commands.message.sameTarget");
        ITextComponent message = func_147176_a(sender, args, 1, !(sender instanceof EntityPlayer));
        TextComponentTranslation incoming = new TextComponentTranslation("commands.message.display.incoming", sender.func_145748_c_(), message.func_150259_f());
        TextComponentTranslation outgoing = new TextComponentTranslation("commands.message.display.outgoing", target.func_145748_c_(), message.func_150259_f());
        incoming.func_150256_b().func_150238_a(TextFormatting.GRAY).func_150217_b(true);
        outgoing.func_150256_b().func_150238_a(TextFormatting.GRAY).func_150217_b(true);
        target.func_145747_a(incoming);
        sender.func_145747_a(outgoing);
    }
}
