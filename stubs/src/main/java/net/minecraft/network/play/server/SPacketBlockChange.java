// Stand-in for Minecraft 1.12.2's SPacketBlockChange: the server's state at one position, set into
// the client's world.
package net.minecraft.network.play.server;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SPacketBlockChange implements Packet {
    private final BlockPos blockPosition;
    public IBlockState field_148883_d;

    public SPacketBlockChange(World worldIn, BlockPos posIn) {
        blockPosition = posIn;
        field_148883_d = worldIn.func_180495_p(posIn);
    }

    @Override public void apply(Minecraft client) { if (client.field_71441_e != null) client.field_71441_e.func_180501_a(blockPosition, field_148883_d, 3); }
}
