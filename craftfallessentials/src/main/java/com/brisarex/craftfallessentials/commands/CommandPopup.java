/*
 * Sends one online player a MessagePopup built from two parts: a plain-text title taken from the
 * second argument, and a body parsed as a JSON text component from the remaining arguments. If the
 * JSON does not parse, the sender gets a command error and nothing is sent.
 */
package com.brisarex.craftfallessentials.commands;

import com.google.gson.JsonParseException;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessagePopup;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

public class CommandPopup extends CommandBase {
    @Override
    public String func_71517_b() {
        return "popup";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.popup.usage";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // At least three arguments are needed: the player, a one-word title and the JSON body. The
        // title is args[1] alone, so it cannot contain spaces.
        if(args.length < 3) {
            throw new WrongUsageException("commands.popup.usage");
        } else {
            EntityPlayerMP entityplayer = func_184888_a(server, sender, args[0]);
            String title = args[1];
            // The body is built from the arguments from index 2 on, so JSON split into several
            // words by spaces still reaches the parser.
            String json = func_180529_a(args, 2);

            try
            {
                // The body is parsed before the packet is built, so a parse failure stops the
                // command before anything is sent.
                ITextComponent body = ITextComponent.Serializer.func_150699_a(json);
                CEPacketDispatcher.sendTo(new MessagePopup(new TextComponentString(title), body), entityplayer);
            }
            catch (JsonParseException jsonparseexception)
            {
                // The JsonParseException is turned into a thrown exception through func_184889_a,
                // so the sender sees it as a command error.
                throw func_184889_a(jsonparseexception);
            }
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Completion is offered only for the first argument, the player name.
        return args.length == 1 ? func_71530_a(args, server.func_71213_z()) : Collections.emptyList();
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return index == 0;
    }
}
