/*
 * Implements a server command that shows and changes a player's coin balance, which is stored in
 * the Craftfall data capability. The first argument picks the branch. With no arguments it shows
 * the sender's own balance, and with a single player name it shows that player's balance. The
 * words set, withdraw and deposit change a target player's balance: withdraw turns the amount into
 * coin stacks in the target's inventory, and deposit takes coins from the sender's main hand. Tab
 * completion offers the subcommands and online player names for the first argument, and player
 * names for the second.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.capability.ICraftfallData;
import com.brisarex.craftfallessentials.items.ItemCoin;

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

public class CommandBalance extends CommandBase {

    @Override
    public String func_71517_b() {
        return "balance";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.balance.usage";
    }

    @Override
    public int func_82362_a() {
        // Permission level 2 applies to every branch, so by default only operators can run even
        // the plain balance query.
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(args.length == 0)
        {
            // With no arguments the sender must itself be a player, or this lookup throws a
            // command exception.
            EntityPlayerMP playerMP = func_71521_c(sender);
            int balance = playerMP.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP,null).getBalance();
            sender.func_145747_a(new TextComponentTranslation("commands.balance.own_balance",balance));
        }
        else
        {
            // Subcommand names match case-insensitively, and any other first word is treated as a
            // player name further down.
            if(args[0].equalsIgnoreCase("set") || args[0].equalsIgnoreCase("withdraw") || args[0].equalsIgnoreCase("deposit"))
            {
                String action = args[0];
                if(action.equalsIgnoreCase("set"))
                {
                    if(args.length < 3)
                    {
                        throw new WrongUsageException("commands.balance.usage");
                    }

                    EntityPlayerMP player = func_184888_a(server,sender,args[1]);
                    // The amount is parsed with a lower bound of 0, so a negative number is
                    // rejected here and never reaches the balance.
                    int amount = func_175764_a(args[2], 0, Integer.MAX_VALUE);

                    player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP,null).setBalance(amount);
                    sender.func_145747_a(new TextComponentTranslation("commands.balance.set_balance",player.func_145748_c_(),amount));
                }

                else if (action.equalsIgnoreCase("withdraw"))
                {
                    if(args.length < 3)
                    {
                        throw new WrongUsageException("commands.balance.usage");
                    }

                    EntityPlayerMP player = func_184888_a(server,sender,args[1]);
                    int currentAmount = player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP,null).getBalance();
                    int amount = func_175764_a(args[2], 0, Integer.MAX_VALUE);

                    // Example: with a balance of 50, withdrawing 80 throws here and leaves the
                    // balance unchanged, while withdrawing 50 leaves 0.
                    if(amount > currentAmount)
                    {
                        throw new CommandException("commands.balance.not_enough_money");
                    }

                    // The balance is lowered and the sender told before any coins are handed over;
                    // ItemCoin.getAsItems splits the withdrawn amount into stacks.
                    player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP,null).setBalance(currentAmount-amount);
                    sender.func_145747_a(new TextComponentTranslation("commands.balance.withdraw",amount,player.func_145748_c_()));

                    for (ItemStack stack : ItemCoin.getAsItems(amount)) {
                        PlayerHelper.givePlayerItemStack(player,stack);
                    }
                }

                else if (action.equalsIgnoreCase("deposit"))
                {
                    // Deposit needs only the target name, because the amount comes from the held
                    // coins; any further arguments are ignored.
                    if(args.length < 2)
                    {
                        throw new WrongUsageException("commands.balance.usage");
                    }

                    EntityPlayerMP player = func_184888_a(server,sender,args[1]);
                    // The sender must be a player holding coins, but the target can be a different
                    // player, who receives the value.
                    EntityPlayerMP senderPlayer = func_71521_c(sender);
                    int currentAmount = player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP,null).getBalance();
                    // Only the main hand is checked, so coins held in the off hand lead to the
                    // no-coins error.
                    if(senderPlayer.func_184614_ca().func_77973_b() instanceof ItemCoin)
                    {
                        int amount = ItemCoin.getValue(senderPlayer.func_184614_ca());

                        player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP,null).setBalance(currentAmount+amount);
                        sender.func_145747_a(new TextComponentTranslation("commands.balance.deposit",amount,player.func_145748_c_()));

                        // After its value from ItemCoin.getValue is credited, the whole main-hand
                        // stack is replaced with the empty stack.
                        senderPlayer.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);

                    }
                    else
                    {
                        throw new CommandException("commands.balance.no_coins_in_hand");
                    }
                }
            }
            else if(args.length > 1)
            {
                // A first word that is not a subcommand but is followed by more arguments is a
                // usage error, for example "balance Steve 5".
                throw new WrongUsageException("commands.balance.usage");
            }
            else
            {
                // A single unrecognised word is looked up as a player name, and the lookup throws
                // if no such player is found.
                EntityPlayerMP player = func_184888_a(server,sender,args[0]);
                int balance = player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP,null).getBalance();
                sender.func_145747_a(new TextComponentTranslation("commands.balance.players_balance",player.func_145748_c_(),balance));
            }
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        if(args.length == 1)
        {
            List<String> list = new ArrayList<>();
            list.add("set");
            list.add("withdraw");
            list.add("deposit");
            for(String s : server.func_71213_z())
            {
                list.add(s);
            }

            // Only entries starting with the typed text are kept, so subcommands and player names
            // are filtered together.
            return func_175762_a(args, list);
        }
        if(args.length == 2)
        {
            String s = args[0];
            if(s.equalsIgnoreCase("set") || s.equalsIgnoreCase("withdraw") || s.equalsIgnoreCase("deposit"))
            {
                // Second-argument completion lists online player names only when the first
                // argument is a recognised subcommand.
                return func_71530_a(args, server.func_71213_z());
            }
        }
        // Any other argument position falls back to the base class completion.
        return super.func_184883_a(server, sender, args, targetPos);
    }
}
