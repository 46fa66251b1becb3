// Stand-in for Forge 1.12.2's BlockEvent: BreakEvent is posted before a player breaks a block;
// cancelling it keeps the block.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public World getWorld() { return world; }
    public BlockPos getPos() { return pos; }
    public IBlockState getState() { return state; }

    /** Posted after a player places a block; cancelling it puts back what was there. */
    @Cancelable
    public static class PlaceEvent extends BlockEvent {
        private final EntityPlayer player;
        private final EnumHand hand;

        /**
         * The event is built straight from the placed state, while Forge's PlaceEvent takes a
         * block snapshot and a placed-against state.
         */
        public PlaceEvent(World world, BlockPos pos, IBlockState placedBlock, EntityPlayer player, EnumHand hand) {
            super(world, pos, placedBlock);
            this.player = player;
            this.hand = hand;
        }

        public EntityPlayer getPlayer() { return player; }
        public IBlockState getPlacedBlock() { return getState(); }
        public EnumHand getHand() { return hand; }
    }

    @Cancelable
    public static class BreakEvent extends BlockEvent {
        private final EntityPlayer player;

        /**
         * No experience drop is kept here, unlike Forge, where handlers can change it through
         * getExpToDrop and setExpToDrop.
         */
        public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
            super(world, pos, state);
            this.player = player;
        }

        public EntityPlayer getPlayer() { return player; }
    }
}
