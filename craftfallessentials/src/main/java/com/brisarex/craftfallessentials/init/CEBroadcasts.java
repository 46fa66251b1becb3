package com.brisarex.craftfallessentials.init;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraftforge.fml.common.Loader;

/**
 * The broadcast messages, one a line of broadcasts.txt in the config folder.
 */
public class CEBroadcasts {

    public static final List<String> MESSAGES = new ArrayList<>();
    public static final Random RAND = new Random();

    public static void createMessages() {
        MESSAGES.clear();
        File file = new File(Loader.instance().getConfigDir(), "broadcasts.txt");
        try {
            // A missing file is written with one message, as a missing config is written with its
            // defaults.
            if (!file.isFile()) {
                Files.write(file.toPath(), Collections.singletonList("Welcome to Craftfall, %PLAYERNAME%!"), StandardCharsets.UTF_8);
            }
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) {
                    MESSAGES.add(line);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
