// Stand-in for Minecraft 1.12.2's TextComponentBase: the shared sibling list, style linking and text assembly of components.
package net.minecraft.util.text;

import com.google.common.collect.Iterators;
import java.util.*;

public abstract class TextComponentBase implements ITextComponent {
    protected List<ITextComponent> siblings = new ArrayList<>();
    private Style style;

    @Override public ITextComponent func_150257_a(ITextComponent c) { c.func_150256_b().func_150221_a(func_150256_b()); siblings.add(c); return this; }
    @Override public ITextComponent func_150258_a(String text) { return func_150257_a(new TextComponentString(text)); }
    @Override public List<ITextComponent> func_150253_a() { return siblings; }
    @Override public ITextComponent func_150255_a(Style s) { style = s; for (ITextComponent c : siblings) c.func_150256_b().func_150221_a(s); return this; }
    @Override public Style func_150256_b() {
        if (style == null) { style = new Style(); for (ITextComponent c : siblings) c.func_150256_b().func_150221_a(style); }
        return style;
    }
    /** This component, then every sibling's parts in order. */
    @Override public Iterator<ITextComponent> iterator() { return Iterators.concat(Iterators.singletonIterator(this), siblingParts()); }
    /**
     * Yields the siblings' parts themselves, unlike Minecraft, whose iterator yields a copy of
     * each with a deep-copied style, so changing a style reached through this iterator changes the
     * component.
     */
    protected Iterator<ITextComponent> siblingParts() { return Iterators.concat(Iterators.transform(siblings.iterator(), ITextComponent::iterator)); }
    @Override public String func_150260_c() { StringBuilder b = new StringBuilder(); for (ITextComponent c : this) b.append(c.func_150261_e()); return b.toString(); }
    @Override public String func_150254_d() {
        StringBuilder b = new StringBuilder();
        for (ITextComponent c : this) {
            String s = c.func_150261_e();
            if (!s.isEmpty()) b.append(c.func_150256_b().func_150218_j()).append(s).append(TextFormatting.RESET);
        }
        return b.toString();
    }
    /** Gives copy this component's style (shallow) and copies of its siblings. */
    protected <T extends ITextComponent> T copyRest(T copy) {
        copy.func_150255_a(func_150256_b().func_150232_l());
        for (ITextComponent c : siblings) copy.func_150257_a(c.func_150259_f());
        return copy;
    }
    @Override public boolean equals(Object o) {
        return o instanceof TextComponentBase && siblings.equals(((TextComponentBase) o).siblings) && func_150256_b().equals(((TextComponentBase) o).func_150256_b());
    }
    @Override public int hashCode() { return 31 * func_150256_b().hashCode() + siblings.hashCode(); }
    @Override public String toString() { return "siblings=" + siblings + ", style=" + func_150256_b(); }
}
