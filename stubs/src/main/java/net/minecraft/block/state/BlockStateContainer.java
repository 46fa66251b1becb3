// Stand-in for Minecraft 1.12.2's BlockStateContainer: every combination of a block's property
// values as one immutable state; withProperty moves between them.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<IProperty<?>> properties;
    private final ImmutableList<IBlockState> validStates;

    public BlockStateContainer(Block blockIn, IProperty<?>... props) {
        block = blockIn;
        List<IProperty<?>> sorted = new ArrayList<>(Arrays.asList(props));
        // Property names and value names are not checked against a name pattern here; Minecraft's
        // BlockStateContainer throws IllegalArgumentException when a block declares an invalidly
        // named property or value.
        sorted.sort(Comparator.comparing(IProperty::func_177701_a));
        properties = ImmutableList.copyOf(sorted);
        Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table = new LinkedHashMap<>();
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (IProperty<?> p : properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : new TreeSet<Comparable<?>>(p.func_177700_c())) {
                    Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        for (Map<IProperty<?>, Comparable<?>> c : combos) table.put(c, new StateImplementation(ImmutableMap.copyOf(c), table));
        validStates = ImmutableList.copyOf(table.values());
    }

    public IBlockState func_177621_b() { return validStates.get(0); }
    public ImmutableList<IBlockState> func_177619_a() { return validStates; }

    class StateImplementation implements IBlockState {
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;
        private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table;

        StateImplementation(ImmutableMap<IProperty<?>, Comparable<?>> values, Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table) {
            this.values = values;
            this.table = table;
        }

        @Override public Block func_177230_c() { return block; }
        @Override public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }
        @Override public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> v = values.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.func_176194_O());
            return property.func_177699_b().cast(v);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.func_176194_O());
            if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block.getRegistryName());
            Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(values);
            m.put(property, value);
            return table.get(m);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
            if (!values.isEmpty()) {
                StringJoiner j = new StringJoiner(",", "[", "]");
                values.forEach((p, v) -> j.add(p.func_177701_a() + "=" + name(p, v)));
                sb.append(j);
            }
            return sb.toString();
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Comparable<T>> String name(IProperty<T> p, Comparable<?> v) { return p.func_177702_a((T) v); }

    @Override public String toString() { return "BlockStateContainer{block=" + block.getRegistryName() + ", properties=" + properties + "}"; }
}
