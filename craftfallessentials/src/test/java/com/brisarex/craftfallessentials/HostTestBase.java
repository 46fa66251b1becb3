package com.brisarex.craftfallessentials;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.entity.player.EntityPlayerMP;
import standin.Console;
import standin.Host;

/**
 * Starts the host with the mod in a fresh folder for each test, the way the console does.
 */
public abstract class HostTestBase {
    @TempDir
    File folder;

    protected Host host;

    @BeforeEach
    void startHost() throws Exception {
        Console.out = null;
        host = Host.start(folder);
    }

    @AfterEach
    void stopHost() {
        host.stop();
    }

    /** Runs console lines as Steve and returns what they printed. */
    protected List<String> run(String... lines) {
        int before = Console.lines().size();
        for (String line : lines) {
            host.line(line);
        }
        List<String> all = Console.lines();
        return all.subList(before, all.size());
    }

    protected EntityPlayerMP player(String name) {
        return host.player(name);
    }
}
