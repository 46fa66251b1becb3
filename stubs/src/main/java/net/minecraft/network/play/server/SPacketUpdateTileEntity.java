// Stand-in for Minecraft 1.12.2's SPacketUpdateTileEntity: a tile entity's data sent to clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final BlockPos blockPos;
    private final int tileEntityType;
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos blockPosIn, int tileEntityTypeIn, NBTTagCompound compoundIn) {
        blockPos = blockPosIn;
        tileEntityType = tileEntityTypeIn;
        nbt = compoundIn;
    }

    public NBTTagCompound func_148857_g() { return nbt; }
}
