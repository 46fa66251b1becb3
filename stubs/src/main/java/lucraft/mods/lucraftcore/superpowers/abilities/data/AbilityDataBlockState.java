// Stand-in for Lucraft Core's AbilityDataBlockState: a block state value, saved by block name and meta.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class AbilityDataBlockState extends AbilityData<IBlockState> {
    public AbilityDataBlockState(String key) { super(key); }

    @Override
    public void writeToNBT(NBTTagCompound nbt, IBlockState value) {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("Block", value.func_177230_c().getRegistryName().toString());
        tag.func_74768_a("Meta", value.func_177230_c().func_176201_c(value));
        nbt.func_74782_a(getKey(), tag);
    }

    @Override
    public IBlockState readFromNBT(NBTTagCompound nbt, IBlockState defaultValue) {
        if (!nbt.func_150297_b(getKey(), 10)) return defaultValue;
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(nbt.func_74775_l(getKey()).func_74779_i("Block")));
        return block == null ? defaultValue : block.func_176203_a(nbt.func_74775_l(getKey()).func_74762_e("Meta"));
    }
}
