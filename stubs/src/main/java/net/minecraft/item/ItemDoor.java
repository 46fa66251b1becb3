// Stand-in for Minecraft 1.12.2's ItemDoor: places both halves of its door, facing away from the
// player, on top of the clicked block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemDoor extends Item {
    private final Block block;

    public ItemDoor(Block block) { this.block = block; }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (facing != EnumFacing.UP) return EnumActionResult.FAIL;
        if (!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !block.func_176196_c(worldIn, pos) || !worldIn.func_180495_p(pos.func_177984_a()).func_177230_c().func_176200_f(worldIn, pos.func_177984_a())) return EnumActionResult.FAIL;
        // Minecraft picks the hinge side from where the player clicked; this always asks for a
        // left one.
        func_179235_a(worldIn, pos, EnumFacing.func_176733_a(player.field_70177_z), block, false);
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    public static void func_179235_a(World worldIn, BlockPos pos, EnumFacing facing, Block door, boolean isRightHinge) {
        // Minecraft also adjusts the hinge to nearby doors and blocks and notifies neighbours;
        // this just sets both halves.
        IBlockState lower = door.func_176223_P().func_177226_a(BlockDoor.field_176520_a, facing).func_177226_a(BlockDoor.field_176521_M, isRightHinge ? BlockDoor.EnumHingePosition.RIGHT : BlockDoor.EnumHingePosition.LEFT)
            .func_177226_a(BlockDoor.field_176522_N, false).func_177226_a(BlockDoor.field_176519_b, false);
        worldIn.func_180501_a(pos, lower.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), 2);
        worldIn.func_180501_a(pos.func_177984_a(), lower.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 2);
    }
}
