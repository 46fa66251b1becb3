// Stand-in for Minecraft 1.12.2's StateMapperBase: a model location for each state, its variant
// written from the state's properties.
package net.minecraft.client.renderer.block.statemap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public abstract class StateMapperBase implements IStateMapper {
    public String func_178131_a(Map<IProperty<?>, Comparable<?>> values) {
        StringJoiner j = new StringJoiner(",");
        values.forEach((p, v) -> j.add(p.func_177701_a() + "=" + name(p, v)));
        return j.length() == 0 ? "normal" : j.toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String name(IProperty<T> p, Comparable<?> v) { return p.func_177702_a((T) v); }

    protected abstract ModelResourceLocation func_178132_a(IBlockState state);

    @Override
    public Map<IBlockState, ModelResourceLocation> func_178130_a(Block blockIn) {
        Map<IBlockState, ModelResourceLocation> map = new LinkedHashMap<>();
        // Minecraft fills and returns one map that the mapper keeps, but this stub returns a new
        // map on each call.
        for (IBlockState state : blockIn.func_176194_O().func_177619_a()) map.put(state, func_178132_a(state));
        return map;
    }
}
