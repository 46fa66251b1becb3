/*
 * Rebuilds snow cover in a square around the sender in two passes over the same columns. The first
 * pass deletes every snow layer at heights 40 to 255. The second walks each column from 255 down
 * to 41, lays snow on the first solid surface it meets, and also puts snow on grass with air above
 * it further down. Layer depth follows a sine and cosine pattern of the block's x and z, and the
 * sender is told how many layers were removed and added.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.init.CEBlocks;

import net.minecraft.block.BlockColored;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandSnowfix extends CommandBase {

    @Override
    public String func_71517_b() {
        return "snowfix";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.snowfix.usage";
    }

    @Override
    public int func_82362_a() {
        // Level 2 restricts the command to operators.
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length != 1) {
            throw new CommandException(func_71518_a(sender));
        }
        // A radius r covers x and z offsets from -r to r-1, a 2r by 2r square; zero or a negative
        // value visits no columns.
        int radius = func_175755_a(args[0]);
        int removed = 0;
        int added = 0;
        //Main Removal loop
        for(int x = -radius; x < radius; x++) {
            for(int z = -radius; z < radius; z++) {
                for(int y = 40; y < 256; y++) {
                    // Adding -senderY + y turns the loop counter into an absolute height, while x
                    // and z stay relative to the sender.
                    BlockPos pos = sender.func_180425_c().func_177982_a(x, -sender.func_180425_c().func_177956_o() + y, z);
                    IBlockState blockState = sender.func_130014_f_().func_180495_p(pos);
                    if(blockState.func_177230_c() == Blocks.field_150431_aC) {
                        sender.func_130014_f_().func_175698_g(pos);
                        removed++;
                    }
                }
            }
        }

        //Main Placement loop
        boolean covered = false;
        for(int x = -radius; x < radius; x++) {
            for(int z = -radius; z < radius; z++) {
                for(int y = 255; y > 40; y--) {
                    BlockPos pos = sender.func_180425_c().func_177982_a(x, -sender.func_180425_c().func_177956_o() + y, z);
                    IBlockState blockState = sender.func_130014_f_().func_180495_p(pos.func_177977_b());
                    // The first non-air block met from the top marks the column as covered, so
                    // snow is laid on a top surface at most once per column.
                    if(!covered && !sender.func_130014_f_().func_175623_d(pos)) {
                        covered = true;
                    }
                    // Snow goes only on an air block whose block below is not air, a road light,
                    // or the black or gray variant of that coloured block, so those surfaces stay
                    // bare.
                    if(!covered && Blocks.field_150431_aC.func_176196_c(sender.func_130014_f_(), pos) && sender.func_130014_f_().func_175623_d(pos) && //Check if it's able to be placed at the top of the world.
                            blockState.func_177230_c() != Blocks.field_150350_a &&
                            blockState.func_177230_c() != CEBlocks.ROAD_LIGHT &&
                            blockState != Blocks.field_192443_dR.func_176223_P().func_177226_a(BlockColored.field_176581_a, EnumDyeColor.BLACK) &&
                            blockState != Blocks.field_192443_dR.func_176223_P().func_177226_a(BlockColored.field_176581_a, EnumDyeColor.GRAY)) {
                        int base = 0;
                        int layers1 = (int) ((float) base + (MathHelper.func_76126_a((float) pos.func_177958_n() / 2F) / 3F + 0.5F) * 8F);
                        int layers2 = (int) ((float) base + (MathHelper.func_76134_b((float) pos.func_177952_p() / 2F) / 3F + 0.5F) * 8F);
                        // Each sine or cosine term gives an int from 1 to 6, so their average is 1
                        // to 6. At x=0, z=0 the terms are (0/3+0.5)*8=4 and (1/3+0.5)*8=6.67,
                        // truncated to 6, giving 5 layers.
                        int layers = (layers1 + layers2) / 2;
                        sender.func_130014_f_().func_175656_a(pos, Blocks.field_150431_aC.func_176223_P().func_177226_a(BlockSnow.field_176315_a, layers));
                        covered = true;
                        added++;
                    }
                    // Once the column is covered, lower grass blocks with air above them, such as
                    // grass under an overhang, also get snow one block up, with the depth computed
                    // for that upper block.
                    if(covered && Blocks.field_150431_aC.func_176196_c(sender.func_130014_f_(), pos) && sender.func_130014_f_().func_180495_p(pos).func_177230_c() == Blocks.field_150349_c && sender.func_130014_f_().func_175623_d(pos.func_177984_a())) {
                        int base = 0;
                        int layers1 = (int) ((float) base + (MathHelper.func_76126_a((float) pos.func_177984_a().func_177958_n() / 2F) / 3F + 0.5F) * 8F);
                        int layers2 = (int) ((float) base + (MathHelper.func_76134_b((float) pos.func_177984_a().func_177952_p() / 2F) / 3F + 0.5F) * 8F);
                        int layers = (layers1 + layers2) / 2;
                        sender.func_130014_f_().func_175656_a(pos.func_177984_a(), Blocks.field_150431_aC.func_176223_P().func_177226_a(BlockSnow.field_176315_a, layers));
                        added++;
                    }
                    // Resetting at the last height of the column, y=41, lets the next column start
                    // uncovered.
                    if(y <= 41) {
                        covered = false;
                    }
                }
            }
        }
        sender.func_145747_a(new TextComponentTranslation("commands.snowfix.success", removed, added));
    }
}
