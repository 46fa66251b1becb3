// Stand-in for Minecraft 1.12.2's PlayerProfileCache: every player who joined, kept in
// usercache.json in the host folder.
package net.minecraft.server.management;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.authlib.GameProfile;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;

public class PlayerProfileCache {
    private static final Gson GSON = new Gson();
    private final File file;
    private final Map<UUID, String> names = new LinkedHashMap<>();

    public PlayerProfileCache(File file) {
        this.file = file;
        try {
            if (file.isFile()) names.putAll(GSON.<Map<UUID, String>>fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), new TypeToken<Map<UUID, String>>() {}.getType()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void func_152649_a(GameProfile profile) {
        names.put(profile.getId(), profile.getName());
        func_152658_c();
    }

    @Nullable
    public GameProfile func_152655_a(String username) {
        // A name not in the cache gives null here; Minecraft's cache looks it up through the
        // profile repository and stores the result.
        for (Map.Entry<UUID, String> e : names.entrySet()) if (e.getValue().equalsIgnoreCase(username)) return new GameProfile(e.getKey(), e.getValue());
        return null;
    }

    @Nullable
    public GameProfile func_152652_a(UUID uuid) { return names.containsKey(uuid) ? new GameProfile(uuid, names.get(uuid)) : null; }

    public void func_152658_c() {
        try {
            Files.write(file.toPath(), GSON.toJson(names).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
