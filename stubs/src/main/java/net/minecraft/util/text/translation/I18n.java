// Stand-in for Minecraft 1.12.2's server-side I18n (net.minecraft.util.text.translation): en_us look-ups.
package net.minecraft.util.text.translation;

public class I18n {
    /** The translation filled with args; an unknown key gives the key then its arguments. */
    public static String func_74837_a(String key, Object... args) { return LanguageMap.format(key, args); }
}
