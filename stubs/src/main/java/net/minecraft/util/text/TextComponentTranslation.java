// Stand-in for Minecraft 1.12.2's TextComponentTranslation: a language key plus arguments, filled into the translation (%s, %1$s, %%).
package net.minecraft.util.text;

import com.google.common.collect.Iterators;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.util.text.translation.LanguageMap;

public class TextComponentTranslation extends TextComponentBase {
    /**
     * Matches only %s and %%, so another conversion such as %d stays as literal text, unlike
     * Minecraft, which rejects it as an unsupported format.
     */
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([s%])");
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... args) {
        this.key = key;
        this.formatArgs = args;
        for (Object a : args) if (a instanceof ITextComponent) ((ITextComponent) a).func_150256_b().func_150221_a(func_150256_b());
    }
    public String func_150268_i() { return key; }
    public Object[] func_150271_j() { return formatArgs; }

    /**
     * The translated parts, each inheriting this style: literal pieces as strings, arguments that
     * are components as themselves. A key with no translation gives the key, then each argument after a space.
     */
    private List<ITextComponent> parts() {
        List<ITextComponent> out = new ArrayList<>();
        String format = LanguageMap.get(key);
        // Minecraft instead uses the key itself as the format and appends no arguments.
        if (format == null) {
            out.add(new TextComponentString(key));
            for (Object a : formatArgs) { out.add(new TextComponentString(" ")); out.add(arg(a)); }
        } else {
            Matcher m = ARG.matcher(format);
            int at = 0, next = 0;
            StringBuilder lit = new StringBuilder();
            while (m.find()) {
                lit.append(format, at, m.start());
                at = m.end();
                if (m.group(2).equals("%")) { lit.append('%'); continue; }
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                // An index past the arguments (%3$s with two) keeps the placeholder as text,
                // unlike Minecraft, which throws for it.
                if (i < 0 || i >= formatArgs.length) { lit.append(m.group()); continue; }
                if (lit.length() > 0) { out.add(new TextComponentString(lit.toString())); lit.setLength(0); }
                out.add(arg(formatArgs[i]));
            }
            lit.append(format.substring(at));
            if (lit.length() > 0) out.add(new TextComponentString(lit.toString()));
        }
        for (ITextComponent c : out) c.func_150256_b().func_150221_a(func_150256_b());
        return out;
    }
    private static ITextComponent arg(Object a) { return a instanceof ITextComponent ? (ITextComponent) a : new TextComponentString(String.valueOf(a)); }

    @Override public ITextComponent func_150255_a(Style s) {
        super.func_150255_a(s);
        for (Object a : formatArgs) if (a instanceof ITextComponent) ((ITextComponent) a).func_150256_b().func_150221_a(s);
        return this;
    }
    @Override public String func_150261_e() { StringBuilder b = new StringBuilder(); for (ITextComponent c : parts()) b.append(c.func_150261_e()); return b.toString(); }
    /** The translated parts (each with its own siblings), then the siblings. */
    @Override public Iterator<ITextComponent> iterator() {
        return Iterators.concat(Iterators.concat(Iterators.transform(parts().iterator(), ITextComponent::iterator)), siblingParts());
    }
    @Override public TextComponentTranslation func_150259_f() {
        Object[] args = new Object[formatArgs.length];
        for (int i = 0; i < args.length; i++) args[i] = formatArgs[i] instanceof ITextComponent ? ((ITextComponent) formatArgs[i]).func_150259_f() : formatArgs[i];
        return copyRest(new TextComponentTranslation(key, args));
    }
    @Override public boolean equals(Object o) {
        return o instanceof TextComponentTranslation && key.equals(((TextComponentTranslation) o).key) && Arrays.equals(formatArgs, ((TextComponentTranslation) o).formatArgs) && super.equals(o);
    }
    @Override public int hashCode() { return 31 * (31 * super.hashCode() + key.hashCode()) + Arrays.hashCode(formatArgs); }
    @Override public String toString() { return "TranslatableComponent{key='" + key + "', args=" + Arrays.toString(formatArgs) + ", " + super.toString() + "}"; }
}
