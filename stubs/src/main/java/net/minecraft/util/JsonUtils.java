// Stand-in for Minecraft 1.12.2's JsonUtils: typed reads of JSON object members with gson, failing with JsonSyntaxException.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {
    private static JsonPrimitive member(JsonObject o, String key, String kind) {
        if (!o.has(key)) throw new JsonSyntaxException("Missing " + key + ", expected to find " + kind);
        JsonElement e = o.get(key);
        boolean ok = e.isJsonPrimitive() && (kind.equals("a string") ? e.getAsJsonPrimitive().isString()
                : kind.equals("a boolean") ? e.getAsJsonPrimitive().isBoolean() : e.getAsJsonPrimitive().isNumber());
        if (!ok) throw new JsonSyntaxException("Expected " + key + " to be " + kind + ", was " + e);
        return e.getAsJsonPrimitive();
    }

    public static String func_151200_h(JsonObject o, String key) { return member(o, key, "a string").getAsString(); }
    public static int func_151203_m(JsonObject o, String key) { return member(o, key, "an int").getAsInt(); }
    public static int func_151208_a(JsonObject o, String key, int def) { return o.has(key) ? func_151203_m(o, key) : def; }
    public static float func_151217_k(JsonObject o, String key) { return member(o, key, "a float").getAsFloat(); }
    public static float func_151221_a(JsonObject o, String key, float def) { return o.has(key) ? func_151217_k(o, key) : def; }
    public static boolean func_151212_i(JsonObject o, String key) { return member(o, key, "a boolean").getAsBoolean(); }
    public static boolean func_151209_a(JsonObject o, String key, boolean def) { return o.has(key) ? func_151212_i(o, key) : def; }
}
