// Stand-in for Minecraft 1.12.2's FontRenderer: 6 px a character, 9 px a line, wrapping, and a
// record of the strings drawn (formatting codes left out) for the host to print.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.text.TextFormatting;

public class FontRenderer {
    public int field_78288_b = 9;
    public final List<String> drawn = new ArrayList<>();
    private boolean unicodeFlag;

    public boolean func_82883_a() { return unicodeFlag; }
    public void func_78264_a(boolean unicodeFlagIn) { unicodeFlag = unicodeFlagIn; }

    public int func_78256_a(String text) { return text == null ? 0 : TextFormatting.func_110646_a(text).length() * 6; }

    public int func_78276_b(String text, int x, int y, int color) { return func_175065_a(text, x, y, color, false); }
    public int func_175063_a(String text, float x, float y, int color) { return func_175065_a(text, x, y, color, true); }

    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        if (text == null) return 0;
        drawn.add(TextFormatting.func_110646_a(text));
        return (int) x + func_78256_a(text);
    }

    public String func_78269_a(String text, int width) {
        int chars = Math.max(0, width / 6);
        // Formatting codes count as characters here, though Minecraft gives them no width.
        return text.length() <= chars ? text : text.substring(0, chars);
    }

    public List<String> func_78271_c(String str, int wrapWidth) {
        List<String> lines = new ArrayList<>();
        int max = Math.max(1, wrapWidth / 6);
        for (String paragraph : str.split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                // A word longer than the width stays whole on its own line; Minecraft breaks it.
                if (line.length() > 0 && line.length() + 1 + word.length() > max) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                if (line.length() > 0) line.append(' ');
                line.append(word);
            }
            lines.add(line.toString());
        }
        return lines;
    }

}
