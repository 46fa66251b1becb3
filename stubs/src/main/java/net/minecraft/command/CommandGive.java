// Stand-in for Minecraft 1.12.2's /give: puts an item, with its data tag when one is given, into a
// player's inventory, dropping what does not fit.
package net.minecraft.command;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class CommandGive extends CommandBase {
    @Override public String func_71517_b() { return "give"; }
    @Override public int func_82362_a() { return 2; }
    @Override public String func_71518_a(ICommandSender sender) { return "commands.give.usage"; }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 2) throw new WrongUsageException("commands.give.usage");
        EntityPlayer player = func_184888_a(server, sender, args[0]);
        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(args[1]));
        if (item == null) throw new NumberInvalidException("commands.give.item.notFound", args[1]);
        int amount = args.length > 2 ? func_175764_a(args[2], 1, 64) : 1;
        ItemStack stack = new ItemStack(item, amount, args.length > 3 ? func_175755_a(args[3]) : 0);
        if (args.length > 4) {
            try {
                stack.func_77982_d(JsonToNBT.func_180713_a(func_180529_a(args, 4)));
            } catch (NBTException e) {
                throw new CommandException("commands.give.tagError", e.getMessage());
            }
        }
        String name = stack.func_82833_r();
        // Minecraft also plays a pickup sound when the stack fits; this stub does not.
        if (!player.field_71071_by.func_70441_a(stack)) player.func_71019_a(stack, false);
        // The item is named by its display string here, where Minecraft passes the stack's text
        // component.
        func_152373_a(sender, this, "commands.give.success", name, amount, player.func_70005_c_());
    }
}
