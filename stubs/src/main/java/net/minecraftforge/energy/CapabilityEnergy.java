// Stand-in for Forge 1.12.2's CapabilityEnergy: the energy capability, registered by the loader
// before the mod loads.
package net.minecraftforge.energy;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityEnergy {
    @CapabilityInject(IEnergyStorage.class)
    public static Capability<IEnergyStorage> ENERGY = null;

    public static void register() {
        // The default factory gives null here, while Forge's gives a new EnergyStorage with
        // capacity 1000.
        CapabilityManager.INSTANCE.register(IEnergyStorage.class, new Capability.IStorage<IEnergyStorage>() {
            @Override public NBTBase writeNBT(Capability<IEnergyStorage> capability, IEnergyStorage instance, EnumFacing side) { return new NBTTagInt(instance.getEnergyStored()); }
            @Override public void readNBT(Capability<IEnergyStorage> capability, IEnergyStorage instance, EnumFacing side, NBTBase nbt) { instance.receiveEnergy(((NBTTagInt) nbt).func_150287_d(), false); }
        }, () -> null);
    }
}
