// Stand-in for FTB Library's CommandUtils: the known player a command names, or its sender.
package com.feed_the_beast.ftblib.lib.command;

import com.feed_the_beast.ftblib.lib.data.ForgePlayer;
import com.feed_the_beast.ftblib.lib.data.Universe;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;

public class CommandUtils {
    public static ForgePlayer getForgePlayer(ICommandSender sender) throws CommandException {
        if (!(sender instanceof EntityPlayerMP)) throw new CommandException("commands.generic.player.unspecified");
        return Universe.get().getPlayer(((EntityPlayerMP) sender).func_110124_au());
    }

    public static ForgePlayer getForgePlayer(ICommandSender sender, String name) throws CommandException {
        ForgePlayer player = Universe.get().getPlayer(name);
        if (player == null) throw new CommandException("commands.generic.player.notFound", name);
        return player;
    }
}
