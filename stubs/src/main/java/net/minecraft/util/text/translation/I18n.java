// Stand-in for Minecraft 1.12.2's server-side I18n (net.minecraft.util.text.translation): en_us look-ups.
package net.minecraft.util.text.translation;

public class I18n {
    public static String func_74838_a(String key) { String value = LanguageMap.get(key); return value == null ? key : value; }
    /** The translation filled with args; an unknown key gives the key then its arguments. */
    public static String func_74837_a(String key, Object... args) { return LanguageMap.format(key, args); }
}
