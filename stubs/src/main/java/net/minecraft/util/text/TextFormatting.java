// Stand-in for Minecraft 1.12.2's TextFormatting: the 16 colours and 6 styles written as section-sign codes.
package net.minecraft.util.text;

import java.util.*;
import java.util.regex.Pattern;
import javax.annotation.Nullable;

public enum TextFormatting {
    BLACK('0', 0), DARK_BLUE('1', 1), DARK_GREEN('2', 2), DARK_AQUA('3', 3), DARK_RED('4', 4), DARK_PURPLE('5', 5),
    GOLD('6', 6), GRAY('7', 7), DARK_GRAY('8', 8), BLUE('9', 9), GREEN('a', 10), AQUA('b', 11), RED('c', 12),
    LIGHT_PURPLE('d', 13), YELLOW('e', 14), WHITE('f', 15),
    OBFUSCATED('k', -1), BOLD('l', -1), STRIKETHROUGH('m', -1), UNDERLINE('n', -1), ITALIC('o', -1), RESET('r', -1);

    private static final Pattern CODES = Pattern.compile("(?i)\u00a7[0-9A-FK-OR]");
    private final char code;
    private final int colorIndex;
    private final String text;

    TextFormatting(char code, int colorIndex) { this.code = code; this.colorIndex = colorIndex; this.text = "\u00a7" + code; }

    public boolean func_96302_c() { return colorIndex >= 0; }
    /** Lower-case name, as used in JSON text ("dark_gray"). */
    public String func_96297_d() { return name().toLowerCase(Locale.ROOT); }
    @Override public String toString() { return text; }

    @Nullable public static String func_110646_a(@Nullable String s) { return s == null ? null : CODES.matcher(s).replaceAll(""); }
    /**
     * Compares the lower-cased name with spaces as underscores, so "darkgray" gives null here,
     * unlike Minecraft, which drops all non-letters on both sides.
     */
    @Nullable public static TextFormatting func_96300_b(@Nullable String name) {
        if (name == null) return null;
        for (TextFormatting f : values()) if (f.func_96297_d().equals(name.toLowerCase(Locale.ROOT).replace(" ", "_"))) return f;
        return null;
    }
}
