// Stand-in for Minecraft 1.12.2's ItemBlock: the item of a block; using it places the block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) { field_150939_a = block; }

    public Block func_179223_d() { return field_150939_a; }
    @Override public String func_77658_a() { return field_150939_a.func_149739_a(); }
    @Override public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }
    @Override protected boolean func_194125_a(CreativeTabs targetTab) {
        CreativeTabs tab = func_77640_w();
        return tab != null && (targetTab == CreativeTabs.field_78027_g || targetTab == tab);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        // Minecraft also checks the player's edit permission and entity collisions here.
        if (stack.func_190926_b() || !field_150939_a.func_176196_c(worldIn, pos)) return EnumActionResult.FAIL;
        IBlockState state = field_150939_a.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, stack.func_77960_j(), player, hand);
        if (placeBlockAt(stack, player, worldIn, pos, facing, hitX, hitY, hitZ, state)) stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
        IBlockState old = world.func_180495_p(pos);
        if (!world.func_180501_a(pos, newState, 11)) return false;
        // Forge posts PlaceEvent from its item-use hook and restores the world there; this posts
        // it after setting the block and puts back only the old state.
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, pos, newState, player, EnumHand.MAIN_HAND))) {
            world.func_180501_a(pos, old, 11);
            return false;
        }
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == field_150939_a) field_150939_a.func_180633_a(world, pos, state, player, stack);
        return true;
    }
}
