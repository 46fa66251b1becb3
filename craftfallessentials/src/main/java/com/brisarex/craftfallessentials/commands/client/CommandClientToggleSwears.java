/*
 * Toggles the client's banned-word chat filter. Each run flips CEConfig.BLOCK_BANNED_WORDS,
 * ignores any arguments, and syncs the mod's config so the new value is stored; running it twice
 * restores the previous setting.
 */
package com.brisarex.craftfallessentials.commands.client;

import com.brisarex.craftfallessentials.CEConfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.IClientCommand;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;

public class CommandClientToggleSwears implements IClientCommand {
    @Override
    public String func_71517_b() {
        return "chat-filter";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "chat-filter";
    }

    @Override
    public List<String> func_71514_a() {
        // Any of these three names triggers the command, and the second repeats the primary name.
        return Arrays.asList("filter", "chat-filter", "toggle-filter");
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        CEConfig.BLOCK_BANNED_WORDS = !CEConfig.BLOCK_BANNED_WORDS;
        ConfigManager.sync("craftfallessentials", Config.Type.INSTANCE);
    }

    /**
     * Every sender is allowed; no permission check is made.
     */
    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true;
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // No tab completions are offered, since the command takes no arguments.
        return Collections.emptyList();
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false;
    }

    @Override
    public int compareTo(ICommand o) {
        // Returning 0 makes this command compare equal to every other command.
        return 0;
    }

    @Override
    public boolean allowUsageWithoutPrefix(ICommandSender sender, String message) {
        // The command runs only when typed with the usual slash prefix.
        return false;
    }
}
