// Stand-in for Minecraft 1.12.2's WorldClient: the client's copy of the world it plays in.
package net.minecraft.client.multiplayer;

import net.minecraft.world.DimensionType;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

public class WorldClient extends World {
    public WorldClient(int dimension) { super(new WorldProvider(DimensionType.func_186069_a(dimension)), true); }
}
