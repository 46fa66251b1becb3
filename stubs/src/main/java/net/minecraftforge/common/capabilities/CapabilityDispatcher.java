// Stand-in for Forge 1.12.2's CapabilityDispatcher: the providers attached to one object, saved
// under their names.
package net.minecraftforge.common.capabilities;

import java.util.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;

public class CapabilityDispatcher implements ICapabilitySerializable<NBTTagCompound> {
    private final Map<ResourceLocation, ICapabilityProvider> providers;

    public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> providers) {
        this.providers = new LinkedHashMap<>(providers);
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        for (ICapabilityProvider p : providers.values()) if (p.hasCapability(capability, facing)) return true;
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        for (ICapabilityProvider p : providers.values()) {
            T value = p.getCapability(capability, facing);
            if (value != null) return value;
        }
        return null;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        providers.forEach((key, p) -> {
            if (p instanceof INBTSerializable) nbt.func_74782_a(key.toString(), ((INBTSerializable) p).serializeNBT());
        });
        return nbt;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void deserializeNBT(NBTTagCompound nbt) {
        providers.forEach((key, p) -> {
            if (p instanceof INBTSerializable && nbt.func_74764_b(key.toString())) ((INBTSerializable) p).deserializeNBT(nbt.func_74781_a(key.toString()));
        });
    }
}
