// Stand-in for Forge 1.12.2's GameRegistry: registers tile entity classes under their ids.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) {
        if (TileEntity.REGISTRY.containsValue(key) && !key.equals(TileEntity.REGISTRY.get(tileEntityClass))) throw new IllegalArgumentException("Duplicate tile entity id " + key);
        TileEntity.REGISTRY.put(tileEntityClass, key);
    }
}
