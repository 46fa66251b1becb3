/*
 * Lets a player who stands on the ground sit where they are: it creates a seat entity in the
 * player's world at the player's exact position, spawns it, and makes the player ride it.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.entities.EntitySittableBase;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class CommandSit extends CommandBase {

    @Override
    public String func_71517_b() {
        return "sit";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.sit.usage";
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(args.length != 0) {
            throw new WrongUsageException("commands.sit.usage");
        }
        EntityPlayerMP player = func_71521_c(sender);
        // Only a player on the ground gets a seat; a player in the air gets a translated error
        // instead.
        if(!player.field_70122_E) { //They are not on the ground.
            throw new CommandException("commands.sit.not_on_ground");
        }
        EntitySittableBase sit = new EntitySittableBase(player.field_70170_p);
        sit.setOffset(-0.2F);
        // The seat goes at the player's coordinates with zero yaw and pitch, and its offset of
        // -0.2 is set before this.
        sit.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
        player.field_70170_p.func_72838_d(sit);
        // The seat is spawned into the world first, so the player mounts an entity the world
        // already tracks.
        player.func_184220_m(sit);
    }
}
