/*
 * Changes the art of the painting the sender is looking at, found by PlayerUtil.traceEntity within
 * a range of 128. It builds a new painting with the old one's world, position and facing, and
 * gives it the next art in EnumArt order, or the previous one while sneaking. It then removes the
 * old entity and spawns the new one in the player's world. The command takes no arguments and
 * needs a player as sender.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.util.PlayerUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandPainting extends CommandBase {
    @Override
    public String func_71517_b() {
        return "painting";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.painting.usage";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(args.length != 0) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        EntityPlayer player = func_71521_c(sender);
        boolean sneaking = player.func_70093_af();

        Entity hit = PlayerUtil.traceEntity(player, 128);
        // Anything other than an EntityPainting, or a painting whose field_70128_L flag is set,
        // ends in the no_painting error below.
        if(hit != null && hit instanceof EntityPainting && !hit.field_70128_L){
            EntityPainting oldPainting = (EntityPainting) hit;
            EntityPainting newPainting = new EntityPainting(oldPainting.field_70170_p, oldPainting.func_174857_n(), oldPainting.field_174860_b);

            EntityPainting.EnumArt oldArt = oldPainting.field_70522_e;
            // This holds the index of the old art in the full art list and is set by the loop
            // below.
            int current = 0;

            List<EntityPainting.EnumArt> arts = new ArrayList<>();
            EntityPainting.EnumArt[] all = EntityPainting.EnumArt.values();
            for (int i = 0; i < all.length; i++) {
                arts.add(all[i]);
                if (oldArt == all[i]) {
                    current = i;
                }

            }

            if (arts.size() <= 1) {
                newPainting.field_70522_e = oldArt;

                player.field_70170_p.func_72900_e(oldPainting);
                player.field_70170_p.func_72838_d(newPainting);
            }

            // Sneaking steps backwards through the art list, otherwise forwards, wrapping at both ends
            int next = sneaking ? (current == 0 ? arts.size() - 1 : current - 1) : current == arts.size() - 1 ? 0 : current + 1;

            // Example: with arts A, B, C and old art C, not sneaking wraps to index 0 and gives A;
            // sneaking on A wraps to index 2 and gives C.
            newPainting.field_70522_e = arts.get(next);
            // Placing it at its hanging position again fits its box to the new art's size.
            newPainting.func_70107_b(newPainting.func_174857_n().func_177958_n(), newPainting.func_174857_n().func_177956_o(), newPainting.func_174857_n().func_177952_p());
            // The old painting is removed before the new one is spawned, and both calls go to the
            // player's world.
            player.field_70170_p.func_72900_e(oldPainting);
            player.field_70170_p.func_72838_d(newPainting);
            player.func_145747_a(new TextComponentTranslation("commands.painting.success"));
        } else {
            throw new CommandException("commands.painting.no_painting");
        }
    }
}
