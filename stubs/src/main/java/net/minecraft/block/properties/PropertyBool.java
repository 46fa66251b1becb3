// Stand-in for Minecraft 1.12.2's PropertyBool: false or true.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;

/**
 * Equal only to itself here; Minecraft's compares name and values.
 */
public class PropertyBool extends PropertyHelper<Boolean> {
    protected PropertyBool(String name) { super(name, Boolean.class); }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
    @Override public Collection<Boolean> func_177700_c() { return ImmutableSet.of(true, false); }
    @Override public String func_177702_a(Boolean value) { return value.toString(); }
}
