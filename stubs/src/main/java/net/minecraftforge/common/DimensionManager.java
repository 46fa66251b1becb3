// Stand-in for Forge 1.12.2's DimensionManager: where the running server saves its world.
package net.minecraftforge.common;

import java.io.File;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class DimensionManager {
    public static File getCurrentSaveRootDirectory() { return FMLCommonHandler.instance().getMinecraftServerInstance().saveDirectory(); }
}
