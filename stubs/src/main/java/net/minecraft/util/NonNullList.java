// Stand-in for Minecraft 1.12.2's NonNullList: a list that refuses nulls; a fixed-size one clears back to its default.
package net.minecraft.util;

import com.google.common.base.Preconditions;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.annotation.Nullable;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;
    @Nullable private final E defaultElement;

    protected NonNullList(List<E> delegate, @Nullable E defaultElement) { this.delegate = delegate; this.defaultElement = defaultElement; }

    /** An empty growable list. */
    public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(new ArrayList<>(), null); }
    /** A fixed-size list with every slot set to fill. */
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> func_191197_a(int size, E fill) {
        Preconditions.checkNotNull(fill);
        Object[] a = new Object[size];
        Arrays.fill(a, fill);
        return new NonNullList<>(Arrays.asList((E[]) a), fill);
    }
    @Override public E get(int i) { return delegate.get(i); }
    @Override public E set(int i, E e) { return delegate.set(i, Preconditions.checkNotNull(e)); }
    @Override public void add(int i, E e) { delegate.add(i, Preconditions.checkNotNull(e)); }
    @Override public E remove(int i) { return delegate.remove(i); }
    @Override public int size() { return delegate.size(); }
    /** Empties a growable list; a fixed-size one is refilled with its default. */
    @Override public void clear() {
        if (defaultElement == null) super.clear();
        else for (int i = 0; i < size(); i++) set(i, defaultElement);
    }
}
