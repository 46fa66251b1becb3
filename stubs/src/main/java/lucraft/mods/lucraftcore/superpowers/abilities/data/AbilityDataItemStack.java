// Stand-in for Lucraft Core's AbilityDataItemStack: an item stack value, saved as NBT.
package lucraft.mods.lucraftcore.superpowers.abilities.data;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class AbilityDataItemStack extends AbilityData<ItemStack> {
    public AbilityDataItemStack(String key) { super(key); }

    @Override public void writeToNBT(NBTTagCompound nbt, ItemStack value) { nbt.func_74782_a(getKey(), value.func_77955_b(new NBTTagCompound())); }
    @Override public ItemStack readFromNBT(NBTTagCompound nbt, ItemStack defaultValue) { return nbt.func_150297_b(getKey(), 10) ? new ItemStack(nbt.func_74775_l(getKey())) : defaultValue; }
}
