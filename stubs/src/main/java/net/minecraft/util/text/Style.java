// Stand-in for Minecraft 1.12.2's Style: colour and bold/italic/underlined/strikethrough/obfuscated flags, inherited from a parent style when unset.
package net.minecraft.util.text;

import java.util.Objects;
import javax.annotation.Nullable;

/**
 * Has no click event, hover event or insertion, unlike Minecraft's Style, so func_150229_g, equals
 * and hashCode look only at colour and the five flags.
 */
public class Style {
    Style parent;
    TextFormatting color;
    Boolean bold, italic, underlined, strikethrough, obfuscated;

    @Nullable public TextFormatting func_150215_a() { return color != null ? color : parent != null ? parent.func_150215_a() : null; }
    public boolean func_150223_b() { return bold != null ? bold : parent != null && parent.func_150223_b(); }
    public boolean func_150242_c() { return italic != null ? italic : parent != null && parent.func_150242_c(); }
    public boolean func_150236_d() { return strikethrough != null ? strikethrough : parent != null && parent.func_150236_d(); }
    public boolean func_150234_e() { return underlined != null ? underlined : parent != null && parent.func_150234_e(); }
    public boolean func_150233_f() { return obfuscated != null ? obfuscated : parent != null && parent.func_150233_f(); }
    /** True if this style sets nothing of its own (everything comes from the parent). */
    public boolean func_150229_g() { return color == null && bold == null && italic == null && underlined == null && strikethrough == null && obfuscated == null; }

    public Style func_150238_a(@Nullable TextFormatting c) { color = c; return this; }
    public Style func_150227_a(@Nullable Boolean b) { bold = b; return this; }
    public Style func_150217_b(@Nullable Boolean b) { italic = b; return this; }
    public Style func_150225_c(@Nullable Boolean b) { strikethrough = b; return this; }
    public Style func_150228_d(@Nullable Boolean b) { underlined = b; return this; }
    public Style func_150237_e(@Nullable Boolean b) { obfuscated = b; return this; }
    public Style func_150221_a(@Nullable Style p) { parent = p; return this; }

    /** The section-sign codes that switch to this style: the colour, then each flag that is on. */
    public String func_150218_j() {
        if (func_150229_g()) return parent != null ? parent.func_150218_j() : "";
        StringBuilder b = new StringBuilder();
        if (func_150215_a() != null) b.append(func_150215_a());
        if (func_150223_b()) b.append(TextFormatting.BOLD);
        if (func_150242_c()) b.append(TextFormatting.ITALIC);
        if (func_150234_e()) b.append(TextFormatting.UNDERLINE);
        if (func_150236_d()) b.append(TextFormatting.STRIKETHROUGH);
        if (func_150233_f()) b.append(TextFormatting.OBFUSCATED);
        return b.toString();
    }
    /** Same own values and the same parent. */
    public Style func_150232_l() {
        Style s = new Style(); s.parent = parent; s.color = color; s.bold = bold; s.italic = italic;
        s.underlined = underlined; s.strikethrough = strikethrough; s.obfuscated = obfuscated; return s;
    }
    /** The effective values, with no parent. */
    @Override public boolean equals(Object o) {
        if (!(o instanceof Style)) return false;
        Style s = (Style) o;
        return func_150215_a() == s.func_150215_a() && func_150223_b() == s.func_150223_b() && func_150242_c() == s.func_150242_c()
            && func_150234_e() == s.func_150234_e() && func_150236_d() == s.func_150236_d() && func_150233_f() == s.func_150233_f();
    }
    @Override public int hashCode() { return Objects.hash(func_150215_a(), func_150223_b(), func_150242_c(), func_150234_e(), func_150236_d(), func_150233_f()); }
    /**
     * Prints the effective codes with & for the section sign (bold red gives Style{&c&l}), unlike
     * Minecraft, which lists hasParent and each own field by name.
     */
    @Override public String toString() { return "Style{" + func_150218_j().replace('\u00a7', '&') + "}"; }
}
