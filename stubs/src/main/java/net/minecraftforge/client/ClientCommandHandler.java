// Stand-in for Forge 1.12.2's ClientCommandHandler: commands the client runs itself, checked and
// reported like the server's; anything else goes on to the server.
package net.minecraftforge.client;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;

public class ClientCommandHandler extends CommandHandler {
    public static final ClientCommandHandler instance = new ClientCommandHandler();

    private ClientCommandHandler() { super(null); }

    /** 0 when the line names no client command, so that it goes to the server. */
    @Override
    public int func_71556_a(ICommandSender sender, String message) {
        String name = message.trim().replaceFirst("^/", "").split(" ")[0];
        if (!func_71555_a().containsKey(name)) return 0;
        super.func_71556_a(sender, message);
        return 1;
    }
}
