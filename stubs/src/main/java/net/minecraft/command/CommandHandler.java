// Stand-in for Minecraft 1.12.2's CommandHandler: finds a typed command by name or alias, checks
// the sender's permission, posts Forge's CommandEvent and runs it, reporting failures in red.
package net.minecraft.command;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;

public class CommandHandler {
    private final Map<String, ICommand> commandMap = new HashMap<>();
    private final Set<ICommand> commandSet = new LinkedHashSet<>();
    private final MinecraftServer server;

    public CommandHandler(MinecraftServer server) { this.server = server; }

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        commandSet.add(command);
        // An alias never replaces an earlier entry here; Minecraft lets it replace another
        // command's alias, though not another command's own name.
        for (String alias : command.func_71514_a()) commandMap.putIfAbsent(alias, command);
        return command;
    }


    public Map<String, ICommand> func_71555_a() { return commandMap; }

    public int func_71556_a(ICommandSender sender, String rawCommand) {
        rawCommand = rawCommand.trim();
        if (rawCommand.startsWith("/")) rawCommand = rawCommand.substring(1);
        String[] parts = rawCommand.split(" ");
        String[] args = Arrays.copyOfRange(parts, 1, parts.length);
        ICommand command = commandMap.get(parts[0]);
        if (command == null) {
            fail(sender, new TextComponentTranslation("commands.generic.notFound"));
            return 0;
        }
        if (!command.func_184882_a(server, sender)) {
            fail(sender, new TextComponentTranslation("commands.generic.permission"));
            return 0;
        }
        CommandEvent event = new CommandEvent(command, sender, args);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            if (event.getException() != null) throw new RuntimeException(event.getException());
            return 0;
        }
        try {
            // Target selectors in args are not expanded here; Minecraft runs the command once for
            // each matched player.
            command.func_184881_a(server, sender, event.getParameters());
            return 1;
        } catch (WrongUsageException e) {
            fail(sender, new TextComponentTranslation("commands.generic.usage", new TextComponentTranslation(e.getMessage(), e.func_74844_a())));
        } catch (CommandException e) {
            fail(sender, new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            fail(sender, new TextComponentTranslation("commands.generic.exception"));
        }
        return 0;
    }

    private static void fail(ICommandSender sender, TextComponentTranslation message) {
        message.func_150256_b().func_150238_a(TextFormatting.RED);
        sender.func_145747_a(message);
    }
}
