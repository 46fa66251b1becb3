/*
 * Tile entity whose only change is an infinite render bounding box, so rendering never culls it by
 * its bounds.
 */
package com.brisarex.craftfallessentials.tileentities;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;

public class TileEntityJailWall extends TileEntity {
    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        return TileEntity.INFINITE_EXTENT_AABB;
    }
}
