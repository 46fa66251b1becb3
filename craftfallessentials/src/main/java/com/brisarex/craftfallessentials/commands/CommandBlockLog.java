/*
 * Toggles the command sender's UUID in the block-log manager's inspector collection, refusing to
 * add anyone while the manager's BUSY flag is set. The command takes no arguments and needs
 * permission level 2. Adding also calls the manager's saveAll; removing does not.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.util.BlockLogManager;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandBlockLog extends CommandBase {

    @Override
    public String func_71517_b() {
        return "blocklog";
    }

    @Override
    public List<String> func_71514_a() {
        return Arrays.asList("bl");
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.blocklog.usage";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length != 0) {
            // Any argument at all is a usage error.
            throw new WrongUsageException(func_71518_a(sender));
        } else {
            // Resolves the sender as a player, so senders that are not players fail here.
            EntityPlayerMP playerMP = func_71521_c(sender);
            if (!BlockLogManager.INSPECTORS.contains(playerMP.func_110124_au())) {
                // The busy check guards only the add path, so a player can always leave inspector
                // mode.
                if (BlockLogManager.BUSY) {
                    throw new CommandException("commands.blocklog.busy");
                }
                BlockLogManager.INSPECTORS.add(playerMP.func_110124_au());
                sender.func_145747_a(new TextComponentTranslation("commands.blocklog.added"));
                BlockLogManager.saveAll();
            } else {
                BlockLogManager.INSPECTORS.remove(playerMP.func_110124_au());
                sender.func_145747_a(new TextComponentTranslation("commands.blocklog.removed"));
            }
        }
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

}
