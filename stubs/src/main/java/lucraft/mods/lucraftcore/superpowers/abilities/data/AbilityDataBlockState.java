// Stand-in for Lucraft Core's AbilityDataBlockState: a block state value.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

import net.minecraft.block.state.IBlockState;

public class AbilityDataBlockState extends AbilityData<IBlockState> {
    public AbilityDataBlockState(String key) { super(key); }
}
