// Stand-in for Minecraft 1.12.2's /setblock: sets a block (by registry name and metadata) at a
// position; ~ means the sender's own coordinate.
package net.minecraft.command;

import net.minecraft.block.Block;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CommandSetBlock extends CommandBase {
    @Override public String func_71517_b() { return "setblock"; }
    @Override public int func_82362_a() { return 2; }
    @Override public String func_71518_a(ICommandSender sender) { return "commands.setblock.usage"; }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 4) throw new WrongUsageException("commands.setblock.usage");
        BlockPos pos = func_175757_a(sender, args, 0, false);
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(args[3]));
        if (block == null) throw new NumberInvalidException("commands.give.block.notFound", args[3]);
        // Arguments after the metadata, the mode and the data tag, are ignored here; Minecraft
        // applies them.
        sender.func_130014_f_().func_180501_a(pos, block.func_176203_a(args.length > 4 ? func_175764_a(args[4], 0, 15) : 0), 2);
        func_152373_a(sender, this, "commands.setblock.success");
    }
}
