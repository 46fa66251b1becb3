// Stand-in for Lucraft Core's ItemBaseEnergyStorage: its capability provider gives a stack an
// energy store kept in the stack's own NBT, so copies carry their energy.
package lucraft.mods.lucraftcore.util.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Energy is an int under the stack's NBT key Energy and reads as 0 while the stack has no tag.
 * Receive and extract clamp to the free room and to the stored amount. A simulated call changes
 * nothing.
 */
public class ItemBaseEnergyStorage {
    public static class EnergyItemCapabilityProvider implements ICapabilityProvider, IEnergyStorage {
        private final ItemStack stack;
        private final int capacity;

        public EnergyItemCapabilityProvider(ItemStack stack, int capacity) {
            this.stack = stack;
            this.capacity = capacity;
        }

        private void set(int energy) {
            if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74768_a("Energy", energy);
        }

        @Override public int getEnergyStored() { return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74762_e("Energy"); }
        @Override public int getMaxEnergyStored() { return capacity; }
        @Override public boolean canExtract() { return true; }
        @Override public boolean canReceive() { return true; }

        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            int received = Math.max(0, Math.min(capacity - getEnergyStored(), maxReceive));
            if (!simulate) set(getEnergyStored() + received);
            return received;
        }

        @Override
        public int extractEnergy(int maxExtract, boolean simulate) {
            int extracted = Math.max(0, Math.min(getEnergyStored(), maxExtract));
            if (!simulate) set(getEnergyStored() - extracted);
            return extracted;
        }

        @Override public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capability == CapabilityEnergy.ENERGY; }
        @Override public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return capability == CapabilityEnergy.ENERGY ? CapabilityEnergy.ENERGY.cast(this) : null; }
    }
}
