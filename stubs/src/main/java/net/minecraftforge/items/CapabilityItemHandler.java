// Stand-in for Forge 1.12.2's CapabilityItemHandler: the item handler capability, registered by the
// loader before the mod loads.
package net.minecraftforge.items;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
    @CapabilityInject(IItemHandler.class)
    public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

    public static void register() {
        CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
            // Only an ItemStackHandler works here; Forge's storage saves any item handler slot by
            // slot.
            @Override public NBTBase writeNBT(Capability<IItemHandler> capability, IItemHandler instance, net.minecraft.util.EnumFacing side) { return ((ItemStackHandler) instance).serializeNBT(); }
            @Override public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, net.minecraft.util.EnumFacing side, NBTBase nbt) { ((ItemStackHandler) instance).deserializeNBT((NBTTagCompound) nbt); }
        }, ItemStackHandler::new);
    }
}
