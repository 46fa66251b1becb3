// Stand-in for Minecraft 1.12.2's PlayerInteractionManager: what a player's clicks on blocks and
// items do on the server.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class PlayerInteractionManager {
    public World field_73092_a;
    public final EntityPlayerMP field_73090_b;

    public PlayerInteractionManager(World worldIn, EntityPlayerMP player) {
        field_73092_a = worldIn;
        field_73090_b = player;
    }

    /** Breaks the block as the player: Forge's event, the held item's hooks, then the drops. */
    public boolean func_180237_b(BlockPos pos) {
        IBlockState state = field_73092_a.func_180495_p(pos);
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(field_73092_a, pos, state, field_73090_b))) return false;
        ItemStack stack = field_73090_b.func_184614_ca();
        if (!stack.func_190926_b() && stack.func_77973_b().onBlockStartBreak(stack, pos, field_73090_b)) return false;
        TileEntity te = field_73092_a.func_175625_s(pos);
        Block block = state.func_177230_c();
        // The harvest flag is always true and drops follow any removal, with no game-mode check,
        // unlike Minecraft, where canHarvestBlock sets the flag and creative play drops nothing.
        boolean removed = block.removedByPlayer(state, field_73092_a, pos, field_73090_b, true);
        if (removed) block.func_176206_d(field_73092_a, pos, state);
        ItemStack copy = stack.func_77946_l();
        if (!stack.func_190926_b()) stack.func_77973_b().func_179218_a(stack, field_73092_a, state, pos, field_73090_b);
        if (removed) block.func_180657_a(field_73092_a, field_73090_b, pos, state, te, copy);
        return removed;
    }

    public EnumActionResult func_187250_a(EntityPlayer player, World worldIn, ItemStack stack, EnumHand hand) {
        if (stack.func_190926_b()) return EnumActionResult.PASS;
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(worldIn, player, hand);
        player.func_184611_a(hand, result.func_188398_b());
        return result.func_188397_a();
    }

    public EnumActionResult func_187251_a(EntityPlayer player, World worldIn, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState state = worldIn.func_180495_p(pos);
        // Only this hand's stack decides the sneak case; Minecraft with Forge needs both held
        // stacks to bypass sneaking.
        if (!player.func_70093_af() || stack.func_190926_b()) {
            if (state.func_177230_c().func_180639_a(worldIn, pos, state, player, hand, facing, hitX, hitY, hitZ)) return EnumActionResult.SUCCESS;
        }
        return stack.func_190926_b() ? EnumActionResult.PASS : stack.func_77973_b().func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }
}
