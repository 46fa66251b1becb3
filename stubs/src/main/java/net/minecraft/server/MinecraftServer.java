// Stand-in for Minecraft 1.12.2's MinecraftServer: the overworld, the players, the commands and
// the tick times. It runs on the host's thread, so tasks scheduled on it run at once.
package net.minecraft.server;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import net.minecraft.command.CommandGive;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.CommandSetBlock;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.server.CommandMessage;
import net.minecraft.server.management.PlayerList;
import net.minecraft.server.management.PlayerProfileCache;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import standin.Console;

public class MinecraftServer implements ICommandSender, IThreadListener {
    public final long[] field_71311_j = new long[100];
    public WorldServer[] field_71305_c;
    private final PlayerList playerList = new PlayerList(this);
    private final CommandHandler commandManager = new CommandHandler(this);
    private final File dataDirectory;
    private final PlayerProfileCache profileCache;
    private int tickCounter;

    public MinecraftServer(File dataDirectory) {
        this.dataDirectory = dataDirectory;
        new File(saveDirectory(), "data").mkdirs();
        new File(saveDirectory(), "playerdata").mkdirs();
        profileCache = new PlayerProfileCache(new File(dataDirectory, "usercache.json"));
        field_71305_c = new WorldServer[] { new WorldServer(this, 0) };
        commandManager.func_71560_a(new CommandMessage());
        commandManager.func_71560_a(new CommandGive());
        commandManager.func_71560_a(new CommandSetBlock());
    }

    public PlayerList func_184103_al() { return playerList; }
    public PlayerProfileCache func_152358_ax() { return profileCache; }
    public String[] func_71213_z() { return playerList.func_72369_d(); }
    public CommandHandler func_71187_D() { return commandManager; }
    public File saveDirectory() { return new File(dataDirectory, "world"); }

    /** One server tick: every world and its entities, timed into the tick time array. */
    public void tick() {
        long start = System.nanoTime();
        for (WorldServer world : field_71305_c) {
            world.func_72835_b();
            world.func_72939_s();
        }
        field_71311_j[tickCounter % 100] = System.nanoTime() - start;
        tickCounter++;
    }

    /**
     * The task always runs at once on the calling thread; Minecraft runs it at once only on the
     * server thread and otherwise queues it for the next tick.
     */
    @Override public ListenableFuture<Object> func_152344_a(Runnable runnable) {
        runnable.run();
        return Futures.immediateFuture(null);
    }
    /**
     * Always true here, whatever thread calls; Minecraft compares the calling thread with the
     * server's own thread.
     */
    @Override public boolean func_152345_ab() { return true; }

    @Override public String func_70005_c_() { return "Server"; }
    @Override public void func_145747_a(ITextComponent component) { Console.print("[server] " + component.func_150260_c()); }
    @Override public boolean func_70003_b(int permLevel, String commandName) { return true; }
    @Override public World func_130014_f_() { return field_71305_c[0]; }
    @Override public MinecraftServer func_184102_h() { return this; }
}
