/*
 * Handles a command with no arguments that any player may run. It parses the configured rules text
 * as a JSON chat component and sends it, with a translated heading, in a network message to the
 * player who ran it, so the client decides how to show the rules.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.CEConfig;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageShowRules;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandRules extends CommandBase {

    @Override
    public String func_71517_b() {
        return "rules";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.rules.usage";
    }

    @Override
    public int func_82362_a() {
        // Level 0 lets players without operator rights use the command.
        return 0;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(args.length > 0) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        EntityPlayerMP playerMP = func_71521_c(sender);
        // CEConfig.RULES must hold JSON text-component syntax; the parsed component is sent on as
        // it is, so formatting written in the config reaches the client.
        ITextComponent rules = ITextComponent.Serializer.func_150699_a(CEConfig.RULES);
        CEPacketDispatcher.sendTo(new MessageShowRules(new TextComponentTranslation("craftfallessentials.info.rules"), rules), playerMP);
    }
}
