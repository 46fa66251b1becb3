// Stand-in for Forge 1.12.2's IClientCommand: a command run on the client.
package net.minecraftforge.client;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;

public interface IClientCommand extends ICommand {
    boolean allowUsageWithoutPrefix(ICommandSender sender, String message);
}
