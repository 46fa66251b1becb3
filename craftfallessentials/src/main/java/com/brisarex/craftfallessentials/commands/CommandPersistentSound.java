/*
 * Sends one online player a MessagePlayPersistentSound for the sound named by a registry id, after
 * checking that the id exists in Forge's sound registry. The usage is exactly two arguments: the
 * target player, then the sound id. Completion offers names for the first argument and the keys of
 * SoundEvent.field_187505_a for the second.
 */
package com.brisarex.craftfallessentials.commands;

import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessagePlayPersistentSound;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class CommandPersistentSound extends CommandBase {
    @Override
    public String func_71517_b() {
        return "persistentsound";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.persistentsound.usage";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if(args.length != 2)
            throw new WrongUsageException(func_71518_a(sender));
        else {
            EntityPlayerMP entityplayer = func_184888_a(server, sender, args[0]);
            ResourceLocation resourcelocation = new ResourceLocation(args[1]);

            // The id is checked before getValue, so an unknown id gives a translated error that
            // quotes it, and no packet is sent.
            if (!ForgeRegistries.SOUND_EVENTS.containsKey(resourcelocation)) {
                throw new CommandException("commands.persistentsound.sound_doesnt_exist", resourcelocation.toString());
            }

            SoundEvent soundEvent = ForgeRegistries.SOUND_EVENTS.getValue(resourcelocation);
            CEPacketDispatcher.sendTo(new MessagePlayPersistentSound(soundEvent), entityplayer);
            // The success message reuses the "commands.playsound.success" key with the sound id
            // and the target's name.
            func_152373_a(sender, this, "commands.playsound.success", resourcelocation.toString(), entityplayer.func_70005_c_());
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        if (args.length == 1) {
            return func_71530_a(args, server.func_71213_z());
        } else if (args.length == 2) {
            return func_175762_a(args, SoundEvent.field_187505_a.func_148742_b());
        }

        return Collections.emptyList();
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        // Only argument index 0, the target player, is flagged here.
        return index == 0;
    }
}
