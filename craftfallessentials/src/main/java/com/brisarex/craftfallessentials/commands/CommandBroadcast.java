/*
 * Sends one chat message to every online player: a translated broadcast prefix followed by each
 * argument, coloured by the chat handler and followed by a space. The command needs permission
 * level 2 and at least one word.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.util.handler.ChatHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class CommandBroadcast extends CommandBase {

    @Override
    public String func_71517_b() {
        return "broadcast";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "command.broadcast.usage";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {

        if (args.length < 1) {
            throw new WrongUsageException(func_71518_a(sender));
        }

        // One component is built and the same instance is sent to every player.
        TextComponentTranslation textComponent = new TextComponentTranslation("commands.broadcast.prefix");

        for (int i = 0; i < args.length; i++) {
            // Each word gets a trailing space, so the words hello and world append "hello " and
            // "world ", leaving a space at the end.
            textComponent.func_150258_a(ChatHandler.getColoredText(args[i]) + " ");
        }

        for (EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
            player.func_145747_a(textComponent);
        }

    }

}
