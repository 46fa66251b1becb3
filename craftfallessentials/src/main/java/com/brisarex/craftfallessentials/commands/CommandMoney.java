/*
 * Runs a money command with five forms. With no arguments it shows the sender's own balance, and a
 * lone name shows that player's balance. "set", "withdraw" and "deposit" change a balance stored
 * on a ForgePlayer through MoneyUtil. Withdraw also hands the taken amount to the online player as
 * coin stacks from ItemCoin.getAsItems, while deposit turns the coin stack in the sender's main
 * hand into balance. Each branch ends with a translated message to the sender, and bad input is
 * thrown as a CommandException or WrongUsageException carrying a translation key; the completion
 * method offers the three subcommand words and the server's name list.
 */
package com.brisarex.craftfallessentials.commands;

import com.feed_the_beast.ftblib.lib.command.CommandUtils;
import com.feed_the_beast.ftblib.lib.data.ForgePlayer;
import com.brisarex.craftfallessentials.items.ItemCoin;
import com.brisarex.craftfallessentials.util.MoneyUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import lucraft.mods.lucraftcore.util.helper.PlayerHelper;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandMoney extends CommandBase {
    @Override
    public String func_71517_b() {
        return "money";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.money.usage";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // With no arguments the balance shown is the sender's own, so the sender itself has to
        // resolve to a ForgePlayer.
        if(args.length == 0) {
            ForgePlayer player = CommandUtils.getForgePlayer(sender);
            int balance = MoneyUtil.getMoney(player);
            sender.func_145747_a(new TextComponentTranslation("commands.money.own_balance", balance));
        } else if(args[0].equalsIgnoreCase("set") || args[0].equalsIgnoreCase("withdraw") || args[0].equalsIgnoreCase("deposit")) {
            String action = args[0];
            if(action.equalsIgnoreCase("set")) {
                // "set" needs a player name and an amount; arguments after args[2] are ignored.
                if(args.length < 3)
                    throw new WrongUsageException("commands.money.usage");
                ForgePlayer player = CommandUtils.getForgePlayer(sender, args[1]);
                // The amount is read from args[2] with the bounds 0 and Integer.MAX_VALUE passed
                // in, so this call is not given a negative bound.
                int amount = func_175764_a(args[2], 0, Integer.MAX_VALUE);
                MoneyUtil.setMoney(player, amount);
                sender.func_145747_a(new TextComponentTranslation("commands.money.set_balance", player.getDisplayName(), amount));
            } else if(action.equalsIgnoreCase("withdraw")) {
                if(args.length < 3)
                    throw new WrongUsageException("commands.money.usage");
                // The same name is looked up twice: the online entity receives the coins, and the
                // ForgePlayer holds the balance.
                EntityPlayerMP playerMP = func_184888_a(server, sender, args[1]);
                ForgePlayer player = CommandUtils.getForgePlayer(sender, args[1]);
                int currentAmount = MoneyUtil.getMoney(player);
                int amount = func_175764_a(args[2], 0, Integer.MAX_VALUE);
                // For example, with a balance of 50, withdrawing 80 throws and leaves the balance
                // at 50, while withdrawing 30 stores 20 and gives coin stacks worth 30.
                if(amount > currentAmount) {
                    throw new CommandException("commands.money.not_enough_money");
                } else {
                    // The balance is lowered before any coin stack is handed out.
                    MoneyUtil.setMoney(player, currentAmount - amount);
                    sender.func_145747_a(new TextComponentTranslation("commands.money.withdraw", amount, player.getDisplayName()));
                    for(ItemStack stack : ItemCoin.getAsItems(amount))
                        PlayerHelper.givePlayerItemStack(playerMP, stack);
                }
            } else if(action.equalsIgnoreCase("deposit")) {
                // "deposit" only needs the target name, because the amount comes from the held
                // stack; any further arguments are ignored.
                if(args.length < 2)
                    throw new WrongUsageException("commands.money.usage");
                EntityPlayerMP player = func_184888_a(server, sender, args[1]);
                ForgePlayer forgePlayer = CommandUtils.getForgePlayer(sender, args[1]);
                // The sender must be a player, since the coins come from the sender's main hand.
                // The balance credited belongs to the named target, which can be a different
                // player.
                EntityPlayerMP senderPlayer = func_71521_c(sender);
                int currentAmount = MoneyUtil.getMoney(forgePlayer);

                // Only the item type is checked here; the credited value comes from
                // ItemCoin.getValue for the whole held stack, whatever its size.
                if (!(senderPlayer.func_184614_ca().func_77973_b() instanceof ItemCoin))
                {
                    throw new CommandException("commands.money.no_coins_in_hand");
                }
                else
                {
                    int amount = ItemCoin.getValue(senderPlayer.func_184614_ca());
                    MoneyUtil.setMoney(forgePlayer, currentAmount + amount);
                    sender.func_145747_a(new TextComponentTranslation("commands.money.deposit", amount, player.func_145748_c_()));
                    // The main hand is emptied only after the balance is stored, so the whole
                    // stack is used up in a single deposit.
                    senderPlayer.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
                }
            }
        } else {
            // A lone player name is the only form allowed when the first word is not a subcommand.
            if(args.length > 1)
                throw new WrongUsageException("commands.money.usage");
            ForgePlayer player = CommandUtils.getForgePlayer(sender, args[0]);
            int balance = MoneyUtil.getMoney(player);
            sender.func_145747_a(new TextComponentTranslation("commands.money.players_balance", player.getDisplayName(), balance));
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // For the first word, the three subcommands are offered together with the entries of
        // server.func_71213_z().
        if(args.length == 1){
            List<String> list = new ArrayList<>();
            list.add("set");
            list.add("withdraw");
            list.add("deposit");
            for(String s : server.func_71213_z())
                list.add(s);
            return func_175762_a(args, list);
        } else if(args.length == 2){
            String s = args[0];
            if(s.equalsIgnoreCase("set") || s.equalsIgnoreCase("withdraw") || s.equalsIgnoreCase("deposit"))
                return func_71530_a(args, server.func_71213_z());
        }
        return super.func_184883_a(server, sender, args, targetPos);
    }
}
