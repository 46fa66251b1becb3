// Stand-in for Forge 1.12.2's ConfigManager: a @Config class's static fields, nested classes as
// objects, kept as JSON in config/<modid>.cfg. Loading starts from the defaults the fields had at
// the first load, so each start of the host reads only its own file.
package net.minecraftforge.common.config;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final Map<String, Class<?>> CONFIGS = new HashMap<>();
    private static final Map<Class<?>, JsonObject> DEFAULTS = new HashMap<>();
    private static File configDir;

    /**
     * The Type argument is ignored, and sync only writes the class's current field values to the
     * file.
     */
    public static void sync(String modid, Config.Type type) {
        Class<?> cls = CONFIGS.get(modid);
        if (cls != null) save(cls);
    }

    /** The loader's part: reads the class from the config folder (or writes its defaults there). */
    public static void load(Class<?> cls, File dir) {
        configDir = dir;
        CONFIGS.put(cls.getAnnotation(Config.class).modid(), cls);
        DEFAULTS.computeIfAbsent(cls, ConfigManager::toJson);
        fromJson(cls, DEFAULTS.get(cls));
        File file = file(cls);
        if (file.isFile()) {
            try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                fromJson(cls, new JsonParser().parse(r).getAsJsonObject());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        save(cls);
    }

    private static File file(Class<?> cls) { return new File(configDir, cls.getAnnotation(Config.class).modid() + ".cfg"); }

    private static void save(Class<?> cls) {
        File file = file(cls);
        file.getParentFile().mkdirs();
        try {
            // The file is pretty-printed JSON here, unlike Forge, which writes its own category
            // and property text format with @Config.Comment text as comments.
            Files.write(file.toPath(), GSON.toJson(toJson(cls)).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject toJson(Class<?> cls) {
        JsonObject obj = new JsonObject();
        try {
            for (Field f : cls.getFields()) if (isSetting(f)) obj.add(f.getName(), GSON.toJsonTree(f.get(null), f.getGenericType()));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        for (Class<?> inner : cls.getClasses()) obj.add(inner.getSimpleName(), toJson(inner));
        return obj;
    }

    private static void fromJson(Class<?> cls, JsonObject obj) {
        try {
            for (Field f : cls.getFields()) if (isSetting(f) && obj.has(f.getName())) f.set(null, GSON.fromJson(obj.get(f.getName()), f.getGenericType()));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        for (Class<?> inner : cls.getClasses()) if (obj.has(inner.getSimpleName())) fromJson(inner, obj.getAsJsonObject(inner.getSimpleName()));
    }

    private static boolean isSetting(Field f) { return Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers()); }
}
