/*
 * Reports whether the item held by the sender, or by a named player, is an instance of the fake
 * item class. Each reply key ends in self or other, chosen by comparing the checked player with
 * the sender, and passes the player's display name as its argument.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.items.ItemFakeItem;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandCheckFake extends CommandBase {

    @Override
    public String func_71517_b() {
        return "checkfake";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.checkfake.usage";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {

        // Zero arguments check the sender and one argument names the target; more is a usage
        // error.
        if (args.length > 1) {
            throw new WrongUsageException(this.func_71518_a(sender));
        }

        // With no argument the sender must itself be a player; otherwise the argument is resolved
        // to a player on the server.
        EntityPlayer player = args.length == 0 ? func_71521_c(sender) : func_184888_a(server, sender, args[0]);
        ItemStack stack = player.func_184614_ca();

        if (stack.func_190926_b()) {
            // An empty hand throws rather than replies, so the command reports failure; checking
            // oneself gives the key commands.checkfake.no_item.self.
            throw new CommandException("commands.checkfake.no_item." + (player == sender ? "self":"other"), player.func_145748_c_());
        }

        if (stack.func_77973_b() instanceof ItemFakeItem) {
            sender.func_145747_a(new TextComponentTranslation("commands.checkfake.is_fake." + (player == sender ? "self":"other"), player.func_145748_c_()));
        } else {
            sender.func_145747_a(new TextComponentTranslation("commands.checkfake.no_fake." + (player == sender ? "self":"other"), player.func_145748_c_()));
        }
    }

}
