/*
 * Runs a toggle-able staff chat. The command adds or removes the sender's UUID in a static list,
 * and a server chat listener diverts messages from listed players to online players holding the
 * staff chat permission. Both the command and the listener check that permission through the
 * permission API. The list is shared by command instances and the static handler, and is held only
 * in memory in the code shown.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.init.CEPermissions;
import com.brisarex.craftfallessentials.util.PlayerUtil;

import java.util.ArrayList;
import java.util.UUID;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.server.permission.PermissionAPI;

@Mod.EventBusSubscriber(Side.SERVER)
public class CommandChannel extends CommandBase {

    /**
     * UUIDs of players whose chat goes to staff chat; it holds no duplicates because an add only
     * runs after a contains check.
     */
    private static ArrayList<UUID> STAFF = new ArrayList<>();

    @Override
    public String func_71517_b() {
        return "staff-chat";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.staff-chat.usage";
    }

    @Override
    public int func_82362_a() {
        // Every player may run it; the staff chat permission node decides below.
        return 0;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {

        // Senders that are not players fall through with no message and no effect.
        if (sender instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) sender;
            if (!PermissionAPI.hasPermission(player, CEPermissions.STAFF_CHAT)) {
                throw new CommandException("You do not have Permission to run this command!");
            }

            // Running the command twice returns the player to public chat.
            if (!STAFF.contains(player.func_110124_au())) {
                STAFF.add(player.func_110124_au());
                PlayerUtil.sendMessageToPlayer(player, "You have been added to Staff Chat!");
            } else {
                STAFF.remove(player.func_110124_au());
                PlayerUtil.sendMessageToPlayer(player, "You have been removed from Staff Chat!");
            }
        }
    }

    @SubscribeEvent
    public static void onChat(ServerChatEvent event) {
        EntityPlayerMP player = event.getPlayer();
        // Built for every chat message, but only sent when the sender is listed.
        TextComponentTranslation staffPrefix = new TextComponentTranslation("craftfall.staff.prefix");
        ITextComponent contents = event.getComponent();

        // The original message is appended to the prefix, so the prefix text comes first.
        staffPrefix.func_150257_a(contents);

        // Messages of staff-chat members only reach players with the staff chat permission
        if (STAFF.contains(player.func_110124_au())) {
            // Cancelling stops the normal broadcast, so the message only reaches the permitted
            // players in the loop below, and the sender sees it only if they hold the permission.
            event.setCanceled(true);

            FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_181057_v().forEach(onlinePlayer -> {
                if (PermissionAPI.hasPermission(onlinePlayer, CEPermissions.STAFF_CHAT)) {
                    PlayerUtil.sendMessageToPlayer(onlinePlayer, staffPrefix, false);
                }
            });
        }
    }

}
