/*
 * Toggles the frozen flag in a target player's Craftfall data capability and then syncs the
 * capability, telling both the target and the sender the new state. The command needs permission
 * level 2 and exactly one player argument, and tab completion offers online player names.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.capability.ICraftfallData;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandFreeze extends CommandBase {

    @Override
    public String func_71517_b() {
        return "freeze";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.freeze.usage";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length != 1) {
            throw new WrongUsageException(this.func_71518_a(sender));
        } else {
            EntityPlayer target = func_184888_a(server, sender, args[0]);
            // Read without a null check, so the target must carry the capability.
            ICraftfallData capability = target.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);

            // The branch below reads the flag after the flip, so a player who was frozen gets the
            // got_unfrozen message.
            capability.setFrozen(!capability.isFrozen());

            if (capability.isFrozen()) {
                target.func_145747_a(new TextComponentTranslation("commands.freeze.got_frozen"));
                sender.func_145747_a(new TextComponentTranslation("commands.freeze.freeze_info", target.func_70005_c_()));
            } else {
                target.func_145747_a(new TextComponentTranslation("commands.freeze.got_unfrozen"));
                sender.func_145747_a(new TextComponentTranslation("commands.freeze.unfreeze_info", target.func_70005_c_()));
            }

            // Runs in both branches, after the new flag value is set.
            CapabilityCraftfallData.sync(target);
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Only the first argument is completed, from the server's online usernames; every later
        // position gets an empty list.
        return args.length == 1 ? func_71530_a(args, server.func_71213_z()) : Collections.emptyList();
    }

}
