// Stand-in for Minecraft 1.12.2's NetHandlerPlayServer: the server's end of a player's connection.
// A player joined with the host's client has that client at the other end; any other player's
// chat and packets are printed.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import standin.Console;

public class NetHandlerPlayServer implements INetHandler {
    public final NetworkManager field_147371_a;
    public EntityPlayerMP field_147369_b;
    public final Minecraft client;
    private final List<Runnable> pending = new ArrayList<>();
    private boolean clientInWorld;

    public NetHandlerPlayServer(MinecraftServer server, NetworkManager networkManagerIn, EntityPlayerMP playerIn, Minecraft client) {
        field_147371_a = networkManagerIn;
        field_147369_b = playerIn;
        playerIn.field_71135_a = this;
        this.client = client;
    }

    public void func_147359_a(Packet packetIn) {
        if (client != null) toClient(() -> packetIn.apply(client));
        else Console.print("[packet to " + field_147369_b.func_70005_c_() + "] " + packetIn.getClass().getSimpleName());
    }

    /** A line the player typed: a command, or chat (Forge's event, then to every player). */
    public void processChat(String message) {
        MinecraftServer server = field_147369_b.field_71133_b;
        if (message.startsWith("/")) {
            server.func_71187_D().func_71556_a(field_147369_b, message);
            return;
        }
        ITextComponent component = new TextComponentTranslation("chat.type.text", field_147369_b.func_145748_c_(), message);
        ServerChatEvent event = new ServerChatEvent(field_147369_b, message, component);
        if (!MinecraftForge.EVENT_BUS.post(event) && event.getComponent() != null)
            for (EntityPlayerMP p : server.func_184103_al().func_181057_v()) p.func_145747_a(event.getComponent());
    }

    public void sendChat(ITextComponent component, ChatType type) {
        if (client != null) toClient(() -> client.receiveChat(component, type));
        else Console.print("[to " + field_147369_b.func_70005_c_() + "] " + component.func_150260_c());
    }

    /** Runs what reaches the client now, or once the client has joined its world. */
    public void toClient(Runnable delivery) {
        if (clientInWorld) delivery.run();
        else pending.add(delivery);
    }

    public void clientJoined() {
        clientInWorld = true;
        for (Runnable r : pending) r.run();
        pending.clear();
    }
}
