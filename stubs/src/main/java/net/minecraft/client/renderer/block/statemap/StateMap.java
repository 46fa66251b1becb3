// Stand-in for Minecraft 1.12.2's StateMap: the block's own model, variants without the ignored
// properties.
package net.minecraft.client.renderer.block.statemap;

import java.util.*;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public class StateMap extends StateMapperBase {
    private final List<IProperty<?>> ignored;

    private StateMap(List<IProperty<?>> ignored) { this.ignored = ignored; }

    @Override
    protected ModelResourceLocation func_178132_a(IBlockState state) {
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>(state.func_177228_b());
        ignored.forEach(values::remove);
        return new ModelResourceLocation(state.func_177230_c().getRegistryName(), func_178131_a(values));
    }

    /**
     * Minecraft's builder can also name the model by a property and add a suffix, but this stub's
     * builder only ignores properties.
     */
    public static class Builder {
        private final List<IProperty<?>> ignored = new ArrayList<>();

        public Builder func_178442_a(IProperty<?>... properties) {
            Collections.addAll(ignored, properties);
            return this;
        }

        public StateMap func_178441_a() { return new StateMap(ignored); }
    }
}
