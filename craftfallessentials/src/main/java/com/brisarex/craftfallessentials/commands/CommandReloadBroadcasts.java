/*
 * Rebuilds the broadcast messages through CEBroadcasts.createMessages, then sends each online
 * player one message picked at random from CEBroadcasts.MESSAGES. Each message is colored by
 * ChatHandler.getColoredText, has %PLAYERNAME% replaced by the player's name, and is appended
 * after a translated prefix. Each player gets a separate random pick, so players can receive
 * different messages.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.init.CEBroadcasts;
import com.brisarex.craftfallessentials.util.handler.ChatHandler;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class CommandReloadBroadcasts extends CommandBase {
    @Override
    public String func_71517_b() {
        return "reloadbroadcasts";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.reloadbroadcasts.usage";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // The command takes no arguments.
        if(args.length != 0)
            throw new WrongUsageException("commands.reloadbroadcasts.usage");
        else {
            // The messages are rebuilt before the loop, so every pick below comes from the new
            // list.
            CEBroadcasts.createMessages();
            for(EntityPlayerMP player : FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v()) {
                TextComponentTranslation textComponent = new TextComponentTranslation("commands.reloadbroadcasts.prefix");
                // If createMessages leaves MESSAGES empty, nextInt(0) throws
                // IllegalArgumentException, and later players in the loop receive nothing.
                textComponent.func_150258_a(ChatHandler.getColoredText(CEBroadcasts.MESSAGES.get(CEBroadcasts.RAND.nextInt(CEBroadcasts.MESSAGES.size()))).replaceAll("%PLAYERNAME%", player.func_70005_c_()));
                player.func_145747_a(textComponent);
            }
            sender.func_145747_a(new TextComponentTranslation("commands.reloadbroadcast.success"));
        }
    }
}
