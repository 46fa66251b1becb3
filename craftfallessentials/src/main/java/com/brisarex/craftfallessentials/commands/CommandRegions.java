/*
 * Handles a region admin command with three subcommands. "reload" loads the region definitions
 * again from the save folder through RegionHandler.load and pushes RegionHandler.REGIONS to every
 * online player with MessageSyncRegions. "example" writes two sample Region objects as a JSON
 * array to regions_example.json. "view" sends the sender's client a VIEW_REGIONS message. Words
 * are matched exactly and case-sensitively, so any other single word does nothing and sends no
 * reply.
 */
package com.brisarex.craftfallessentials.commands;

import com.google.gson.JsonArray;
import com.brisarex.craftfallessentials.init.CESounds;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageSendInfoToClient;
import com.brisarex.craftfallessentials.network.MessageSyncRegions;
import com.brisarex.craftfallessentials.regions.Region;
import com.brisarex.craftfallessentials.regions.RegionHandler;
import com.brisarex.craftfallessentials.regions.RegionSound;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.DimensionManager;

public class CommandRegions extends CommandBase {

    @Override
    public String func_71517_b() {
        return "regions";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.regions.usage";
    }

    @Override
    public int func_82362_a() {
        return 2;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Every subcommand takes exactly one argument.
        if(args.length != 1)
            throw new WrongUsageException(func_71518_a(sender));
        if(args[0].equals("reload")){
            // Loading runs before the sync loop, so each player receives the freshly loaded list,
            // and the count in the reply is the size after loading.
            RegionHandler.load(DimensionManager.getCurrentSaveRootDirectory());
            for(EntityPlayerMP player : server.func_184103_al().func_181057_v())
                CEPacketDispatcher.sendTo(new MessageSyncRegions(RegionHandler.REGIONS), player);
            sender.func_145747_a(new TextComponentTranslation("commands.regions.reload.success", RegionHandler.REGIONS.size()));
        } else if(args[0].equals("example")) {
            // The sample goes under <save>/data/craftfallessentials. mkdirs creates the missing
            // folders, and its result isn't checked: a failed write below reports it.
            File directory = new File(DimensionManager.getCurrentSaveRootDirectory(), "data" + File.separator + "craftfallessentials");
            if(!directory.exists())
                directory.mkdirs();
            // FileWriter without append replaces the file, so running "example" again overwrites
            // any earlier sample.
            File file = new File(directory, "regions_example.json");

            JsonArray jsonArray = new JsonArray();
            // The first sample shows a city region with two boxes, a moving cave sound and empty
            // lists. The second shows a translated name, a forest card, one box, a positioned
            // sound at a single point, and filled lists of resource-style ids and plain words.
            Region[] exampleRegions = new Region[]{new Region(new TextComponentString("Test Region"), Region.TitleCardType.CITY, 0, true, Collections.emptyList(), Collections.emptyList())
                    .addPosition(new BlockPos(100, 0, 100), new BlockPos(245, 256, 400))
                    .addPosition(new BlockPos(-50, 23, -20), new BlockPos(10, 50, 5))
                    .addSound(new RegionSound(RegionSound.Type.MOVING, CESounds.CAVE, 1, 0, true, BlockPos.field_177992_a)),
                    new Region(new TextComponentTranslation("regions.test2.name"), Region.TitleCardType.FOREST, 0, false, Arrays.asList("lucraftcore:flight", "heroesexpansion:solar_energy"), Arrays.asList("home", "tpa"))
                        .addPosition(new BlockPos(1234, 42, 567), new BlockPos(2345, 69, 678))
                            .addSound(new RegionSound(RegionSound.Type.POSITIONED, SoundEvents.field_187677_b, 1, 0, false, new BlockPos(1300,50,590)))};

            // Each region is serialized through func_151003_a, and the array keeps the order of
            // exampleRegions.
            for(Region region : exampleRegions)
                jsonArray.add(region.func_151003_a());

            // A write failure is printed and sent to the sender instead of the success message.
            try(FileWriter w = new FileWriter(file)) {
                // The array is written with RegionHandler's shared GSON instance.
                RegionHandler.GSON.toJson(jsonArray, w);
            } catch (IOException e) {
                e.printStackTrace();
                throw new CommandException("commands.regions.example.failure", e.getMessage());
            }

            sender.func_145747_a(new TextComponentTranslation("commands.regions.example.success"));
        } else if(args[0].equals("view")) {
            // "view" needs a player as sender, because the message goes to that player's client.
            EntityPlayerMP player = func_71521_c(sender);
            CEPacketDispatcher.sendTo(new MessageSendInfoToClient(MessageSendInfoToClient.ClientMessageType.VIEW_REGIONS), player);
            sender.func_145747_a(new TextComponentTranslation("commands.regions.view.success"));
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Completion covers only the first argument, with the three subcommand words.
        return args.length == 1 ? func_71530_a(args, new String[]{"reload", "example", "view"}) : Arrays.asList();
    }
}
