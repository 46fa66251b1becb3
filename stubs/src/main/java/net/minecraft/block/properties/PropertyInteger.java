// Stand-in for Minecraft 1.12.2's PropertyInteger: the whole numbers from min to max.
package net.minecraft.block.properties;

import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Range;
import java.util.Collection;

public class PropertyInteger extends PropertyHelper<Integer> {
    private final Collection<Integer> allowedValues;

    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        // A negative min, or a max equal to min, is accepted here; Minecraft throws
        // IllegalArgumentException for both.
        allowedValues = ContiguousSet.create(Range.closed(min, max), DiscreteDomain.integers());
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }
    @Override public Collection<Integer> func_177700_c() { return allowedValues; }
    @Override public String func_177702_a(Integer value) { return value.toString(); }
}
