// Stand-in for Minecraft 1.12.2's PropertyEnum: some or all constants of an enum.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;
import java.util.Collection;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final Collection<T> allowedValues;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues) {
        super(name, valueClass);
        // Values are kept in a list with no check that their names differ; Minecraft throws
        // IllegalArgumentException for two values with the same name.
        this.allowedValues = ImmutableList.copyOf(allowedValues);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return new PropertyEnum<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }


    @Override public Collection<T> func_177700_c() { return allowedValues; }
    @Override public String func_177702_a(T value) { return value.func_176610_l(); }
}
