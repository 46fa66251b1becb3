/*
 * Jail cells are stored per world in JailWorldData, keyed by cell id in insertion order, each
 * optionally holding a player id. Jailing writes the id into a cell and marks the data dirty. If
 * the player is online, it teleports him to the cell and sets and syncs a jailed flag in his
 * capability data. Releasing empties his cell and, if he is online, teleports him to the world
 * spawn and clears the flag. At login the same moves are applied from the stored cells, so changes
 * made while a player was offline take effect, but a cell stored in one world's data is never
 * found through another world.
 */
package com.brisarex.craftfallessentials.util;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.capability.ICraftfallData;
import com.feed_the_beast.ftblib.lib.data.ForgePlayer;
import com.feed_the_beast.ftblib.lib.data.Universe;
import com.feed_the_beast.ftblib.lib.math.BlockDimPos;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;

/**
 * Jail cells, kept in each world's own saved data, and the players held in them.
 */
@Mod.EventBusSubscriber(modid = CraftfallEssentials.MODID)
public class JailUtil {

    /**
     * Key of the boolean in the player's additional capability NBT that records being jailed.
     */
    public static final String JAILED = "jailed";

    /**
     * Holds the player and, when he is online, moves him into the cell and marks him jailed.
     */
    public static void putIntoJail(ForgePlayer player, JailCell cell) {
        // The id is stored before any teleport, so an offline player is still held; onLogin moves
        // him into the cell when he joins.
        cell.player = player.getId();
        // data is set only by addJail, so the cell must already belong to a JailWorldData.
        cell.data.save();
        if (player.isOnline()) {
            moveIntoCell(player.getPlayer(), cell);
        }
    }

    private static void moveIntoCell(EntityPlayerMP player, JailCell cell) {
        // Uses the cell's own dimension, which may differ from the player's current one; moveTo
        // handles the change.
        moveTo(player, cell.getPos().dim, cell.getPos().posX, cell.getPos().posY, cell.getPos().posZ);
        setJailed(player, true);
    }

    /**
     * Returns the first empty cell in insertion order, or null when every cell is taken or none
     * exist.
     */
    public static JailCell getFreeJail(World world) {
        for (JailCell cell : JailWorldData.get(world).getJails()) {
            if (cell.player == null) {
                return cell;
            }
        }
        return null;
    }

    public static JailCell getJailCell(ForgePlayer player, World world) {
        return getJailCell(player.getId(), world);
    }

    private static JailCell getJailCell(UUID id, World world) {
        for (JailCell cell : JailWorldData.get(world).getJails()) {
            // Calling equals on the id keeps empty cells, whose player is null, from matching.
            if (id.equals(cell.player)) {
                return cell;
            }
        }
        return null;
    }

    /**
     * Empties the player's cell and, when he is online, clears his mark and sends him to the world's
     * spawn.
     */
    public static void releaseFromJail(ForgePlayer player, World world) {
        // When no cell holds him, nothing is saved, but an online player is still sent to spawn
        // and unflagged.
        JailCell cell = getJailCell(player, world);
        if (cell != null) {
            cell.player = null;
            JailWorldData.get(world).save();
        }
        if (player.isOnline()) {
            moveToSpawn(player.getPlayer(), world);
        }
    }

    private static void moveToSpawn(EntityPlayerMP player, World world) {
        // Spawn and dimension both come from the world argument.
        BlockPos spawn = world.func_175694_M();
        moveTo(player, world.field_73011_w.getDimension(), spawn.func_177958_n(), spawn.func_177956_o(), spawn.func_177952_p());
        setJailed(player, false);
    }

    /**
     * Places the player at the middle of that block, through the dimension change first when he is in
     * another dimension.
     */
    private static void moveTo(EntityPlayerMP player, int dim, int x, int y, int z) {
        // With a dimension change, the teleporter places him at the block centre with the new yaw
        // and his current pitch; the position is then set once more either way. A cell at (10, 64,
        // -3) puts him at (10.5, 64, -2.5).
        if (player.field_71093_bK != dim) {
            player.changeDimension(dim, (world, entity, yaw) -> entity.func_70012_b(x + 0.5D, y, z + 0.5D, yaw, entity.field_70125_A));
        }
        player.func_70634_a(x + 0.5D, y, z + 0.5D);
    }

    /**
     * At login, from the event's player alone (FTB Library may mark him online later): a cell that
     * holds him takes him in; one still marked jailed whom no cell holds was released while offline
     * and goes to spawn.
     */
    @SubscribeEvent
    public static void onLogin(PlayerLoggedInEvent event) {
        EntityPlayerMP player = (EntityPlayerMP) event.player;
        // The jail data checked is that of the world the server returns here.
        World world = player.func_184102_h().func_130014_f_();
        JailCell cell = getJailCell(player.func_110124_au(), world);
        if (cell != null) {
            moveIntoCell(player, cell);
        } else if (isInJail(player)) {
            moveToSpawn(player, world);
        }
    }

    public static boolean isInJail(EntityPlayer player) {
        ICraftfallData data = player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);
        // A missing capability or a missing key both read as not jailed.
        return data != null && data.getAdditionalData().func_74767_n(JAILED);
    }

    private static void setJailed(EntityPlayerMP player, boolean jailed) {
        // Unlike isInJail, this expects the capability to be present; the change is then passed to
        // CapabilityCraftfallData.sync.
        player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).getAdditionalData().func_74757_a(JAILED, jailed);
        CapabilityCraftfallData.sync(player);
    }

    /**
     * id and pos are fixed at creation; player is null while empty; data points back to the owning
     * storage and is set by addJail.
     */
    public static class JailCell {
        private final String id;
        private final BlockDimPos pos;
        private UUID player;
        private JailWorldData data;

        public JailCell(String id, BlockDimPos pos) {
            this.id = id;
            this.pos = pos;
        }

        public String getId() {
            return id;
        }

        public BlockDimPos getPos() {
            return pos;
        }

        /**
         * The player held, or null.
         */
        public ForgePlayer getPlayer() {
            // Looked up through the FTB Library universe on each call.
            return player == null ? null : Universe.get().getPlayer(player);
        }
    }

    public static class JailWorldData extends WorldSavedData {
        public static final String NAME = CraftfallEssentials.MODID + "_jails";

        /**
         * Insertion order is kept, which makes getFreeJail pick cells in the order they were added
         * or loaded.
         */
        private final Map<String, JailCell> jails = new LinkedHashMap<>();

        public JailWorldData(String name) {
            super(name);
        }

        /**
         * Fetched from the world's per-world storage by class and NAME. If absent, an empty
         * instance is created and registered so later calls get the same one.
         */
        public static JailWorldData get(World world) {
            MapStorage storage = world.getPerWorldStorage();
            JailWorldData data = (JailWorldData) storage.func_75742_a(JailWorldData.class, NAME);
            if (data == null) {
                data = new JailWorldData(NAME);
                storage.func_75745_a(NAME, data);
            }
            return data;
        }

        public List<JailCell> getJails() {
            // Returns a copy, so callers can iterate while cells are added or removed.
            return new ArrayList<>(jails.values());
        }

        public JailCell getJail(String id) {
            return jails.get(id);
        }

        public boolean addJail(JailCell cell) {
            // A duplicate id is rejected with false and the existing cell kept. Adding does not
            // mark the data dirty, so call save afterwards to persist it.
            if (jails.containsKey(cell.getId())) {
                return false;
            }
            jails.put(cell.getId(), cell);
            cell.data = this;
            return true;
        }

        public void removeJail(String id) {
            // An unknown id changes nothing but still marks the data dirty.
            jails.remove(id);
            save();
        }

        public void save() {
            // Marks the data dirty so the game writes it on its next world save.
            func_76185_a();
        }

        @Override
        public void func_76184_a(NBTTagCompound nbt) {
            // Cleared first, then each cell goes through addJail so it gets its back-reference to
            // this data.
            jails.clear();
            NBTTagList list = nbt.func_150295_c("Jails", Constants.NBT.TAG_COMPOUND);
            for (int i = 0; i < list.func_74745_c(); i++) {
                NBTTagCompound tag = list.func_150305_b(i);
                JailCell cell = new JailCell(tag.func_74779_i("Id"), new BlockDimPos(tag.func_74762_e("X"), tag.func_74762_e("Y"), tag.func_74762_e("Z"), tag.func_74762_e("Dim")));
                // Player is optional; without it the cell loads empty.
                if (tag.func_186855_b("Player")) {
                    cell.player = tag.func_186857_a("Player");
                }
                addJail(cell);
            }
        }

        @Override
        public NBTTagCompound func_189551_b(NBTTagCompound compound) {
            NBTTagList list = new NBTTagList();
            for (JailCell cell : jails.values()) {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74778_a("Id", cell.getId());
                tag.func_74768_a("X", cell.getPos().posX);
                tag.func_74768_a("Y", cell.getPos().posY);
                tag.func_74768_a("Z", cell.getPos().posZ);
                tag.func_74768_a("Dim", cell.getPos().dim);
                // Empty cells omit the key, matching the presence check when reading.
                if (cell.player != null) {
                    tag.func_186854_a("Player", cell.player);
                }
                list.func_74742_a(tag);
            }
            compound.func_74782_a("Jails", list);
            return compound;
        }
    }
}
