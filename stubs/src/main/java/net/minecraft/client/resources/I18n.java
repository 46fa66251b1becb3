// Stand-in for Minecraft 1.12.2's client I18n (net.minecraft.client.resources): en_us look-ups shared with the server side.
package net.minecraft.client.resources;

import net.minecraft.util.text.translation.LanguageMap;

public class I18n {
    /** The translation filled with args; an unknown key gives the key then its arguments. */
    public static String func_135052_a(String key, Object... args) { return LanguageMap.format(key, args); }
}
