/*
 * Keeps an in-memory list of block break and place entries. Each entry records the position,
 * dimension, player id and name, block registry name, whether it was placed, and the wall-clock
 * time. A break by a player whose id is in INSPECTORS is cancelled and answered with that
 * position's entries; any other break and every place adds an entry. saveAll writes the entries
 * and inspector ids to one compressed NBT file under the current save root, and load replaces both
 * lists from it. Until saveAll runs, new entries exist only in memory.
 */
package com.brisarex.craftfallessentials.util;

import com.brisarex.craftfallessentials.CraftfallEssentials;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Every block a player breaks or places. A player in INSPECTORS who breaks a block is shown that
 * position's entries instead, and the block stays.
 */
@Mod.EventBusSubscriber(modid = CraftfallEssentials.MODID)
public class BlockLogManager {

    /**
     * Ids of players in inspect mode, checked with a linear contains on every break; saved and
     * loaded together with the log.
     */
    public static final List<UUID> INSPECTORS = new ArrayList<>();
    /**
     * True only for the duration of saveAll, and reset in its finally block even when writing
     * fails.
     */
    public static boolean BUSY = false;
    /**
     * Grows with each logged action and is never trimmed in this class; getEntries scans all of it
     * on each lookup.
     */
    private static final List<Entry> LOG = new ArrayList<>();

    /**
     * One record per action: block is the registry name as text, placed tells a place from a
     * break, time is epoch milliseconds.
     */
    public static class Entry {
        public final BlockPos pos;
        public final int dimension;
        public final UUID player;
        public final String playerName;
        public final String block;
        public final boolean placed;
        public final long time;

        public Entry(BlockPos pos, int dimension, UUID player, String playerName, String block, boolean placed, long time) {
            this.pos = pos;
            this.dimension = dimension;
            this.player = player;
            this.playerName = playerName;
            this.block = block;
            this.placed = placed;
            this.time = time;
        }
    }

    @SubscribeEvent
    public static void onBreak(BlockEvent.BreakEvent event) {
        EntityPlayer player = event.getPlayer();
        if (INSPECTORS.contains(player.func_110124_au())) {
            // Cancelling keeps the block in place, and the inspector's click is not logged because
            // logging happens only in the else branch.
            event.setCanceled(true);
            List<Entry> entries = getEntries(event.getPos(), player.field_71093_bK);
            // Header arguments are the x, y and z of the clicked position and the number of
            // matching entries.
            player.func_145747_a(new TextComponentTranslation("blocklog.header", event.getPos().func_177958_n(), event.getPos().func_177956_o(), event.getPos().func_177952_p(), entries.size()));
            for (Entry entry : entries) {
                // Entries print in the order they were logged, oldest first, with the time
                // formatted in the server's local time zone.
                player.func_145747_a(new TextComponentTranslation(entry.placed ? "blocklog.placed" : "blocklog.broke", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(entry.time)), entry.playerName, entry.block));
            }
        } else {
            log(event.getPos(), player, event.getState(), false);
        }
    }

    @SubscribeEvent
    public static void onPlace(BlockEvent.PlaceEvent event) {
        // No inspector check here, so blocks placed by inspectors are logged like anyone else's.
        log(event.getPos(), event.getPlayer(), event.getPlacedBlock(), true);
    }

    private static void log(BlockPos pos, EntityPlayer player, IBlockState state, boolean placed) {
        // String.valueOf turns a missing registry name into the text "null" instead of throwing.
        LOG.add(new Entry(pos, player.field_71093_bK, player.func_110124_au(), player.func_70005_c_(), String.valueOf(state.func_177230_c().getRegistryName()), placed, System.currentTimeMillis()));
    }

    public static List<Entry> getEntries(BlockPos pos, int dimension) {
        List<Entry> list = new ArrayList<>();
        for (Entry entry : LOG) {
            // Both position and dimension must match, so the same coordinates in another dimension
            // are left out.
            if (entry.pos.equals(pos) && entry.dimension == dimension) {
                list.add(entry);
            }
        }
        return list;
    }

    private static File file() {
        // Resolved again on each call from the current save root, so it follows whichever world is
        // loaded.
        return new File(DimensionManager.getCurrentSaveRootDirectory(), "data" + File.separator + CraftfallEssentials.MODID + File.separator + "blocklog.dat");
    }

    /**
     * Writes the log and the inspectors; BUSY while it writes.
     */
    public static void saveAll() {
        BUSY = true;
        try {
            NBTTagCompound nbt = new NBTTagCompound();
            NBTTagList entries = new NBTTagList();
            for (Entry entry : LOG) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74768_a("X", entry.pos.func_177958_n());
                tag.func_74768_a("Y", entry.pos.func_177956_o());
                tag.func_74768_a("Z", entry.pos.func_177952_p());
                tag.func_74768_a("Dim", entry.dimension);
                tag.func_186854_a("Player", entry.player);
                tag.func_74778_a("Name", entry.playerName);
                tag.func_74778_a("Block", entry.block);
                tag.func_74757_a("Placed", entry.placed);
                tag.func_74772_a("Time", entry.time);
                entries.func_74742_a(tag);
            }
            nbt.func_74782_a("Entries", entries);
            NBTTagList inspectors = new NBTTagList();
            for (UUID id : INSPECTORS) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_186854_a("Id", id);
                inspectors.func_74742_a(tag);
            }
            nbt.func_74782_a("Inspectors", inspectors);
            // Creates the data folder so the first save on a new world does not fail on a missing
            // directory.
            file().getParentFile().mkdirs();
            // The whole file is rewritten each time with every entry and inspector.
            CompressedStreamTools.func_74793_a(nbt, file());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            BUSY = false;
        }
    }

    public static void load() {
        LOG.clear();
        INSPECTORS.clear();
        try {
            // With no file, an empty compound is used, so both lists end up empty.
            NBTTagCompound nbt = file().isFile() ? CompressedStreamTools.func_74797_a(file()) : new NBTTagCompound();
            // A missing key yields an empty list, and asking for compound tags only reads entries
            // of that type.
            NBTTagList entries = nbt.func_150295_c("Entries", Constants.NBT.TAG_COMPOUND);
            for (int i = 0; i < entries.func_74745_c(); i++) {
                NBTTagCompound tag = entries.func_150305_b(i);
                LOG.add(new Entry(new BlockPos(tag.func_74762_e("X"), tag.func_74762_e("Y"), tag.func_74762_e("Z")), tag.func_74762_e("Dim"), tag.func_186857_a("Player"),
                        tag.func_74779_i("Name"), tag.func_74779_i("Block"), tag.func_74767_n("Placed"), tag.func_74763_f("Time")));
            }
            NBTTagList inspectors = nbt.func_150295_c("Inspectors", Constants.NBT.TAG_COMPOUND);
            for (int i = 0; i < inspectors.func_74745_c(); i++) {
                INSPECTORS.add(inspectors.func_150305_b(i).func_186857_a("Id"));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
