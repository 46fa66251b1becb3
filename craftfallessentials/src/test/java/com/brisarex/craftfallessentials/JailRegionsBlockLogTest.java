/*
 * Covers jail cells, regions and the block log through console commands and direct calls. The jail
 * test adds, fills, releases and removes cells, and restarts the host on the same folder several
 * times to show that cells and imprisonment persist and that a change made while Alex is offline
 * takes effect when he joins. The region tests write the example file, reload it, walk the client
 * into and out of a region, and round-trip a region through its JSON form. The block log test
 * records Alex's place and break actions and reads them back in inspect mode.
 */
package com.brisarex.craftfallessentials;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarex.craftfallessentials.init.CEBlocks;
import com.brisarex.craftfallessentials.init.CESounds;
import com.brisarex.craftfallessentials.regions.Region;
import com.brisarex.craftfallessentials.regions.RegionHandler;
import com.brisarex.craftfallessentials.regions.RegionSound;
import com.brisarex.craftfallessentials.util.BlockLogManager;
import com.brisarex.craftfallessentials.util.JailUtil;
import com.feed_the_beast.ftblib.lib.data.Universe;
import com.feed_the_beast.ftblib.lib.math.BlockDimPos;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

class JailRegionsBlockLogTest extends HostTestBase {

    @Test
    void jailCellsHoldAndReleasePlayersAndSurviveARestart() throws Exception {
        run("#join Alex");
        // Without a dimension argument, the cell goes into dimension 0.
        assertEquals(Arrays.asList("[to Steve] Cell c1 added at 10 64 10 in dimension 0."), run("/jail add c1 10 64 10"));
        // Cell names must be unique, so a second c1 is refused even at another position.
        assertEquals(Arrays.asList("[to Steve] There is already a cell called c1."), run("/jail add c1 1 64 1"));
        // The trailing 7 names a dimension that does not exist, so no cell is added.
        assertEquals(Arrays.asList("[to Steve] That dimension does not exist."), run("/jail add c2 0 64 0 7"));
        // /jail info with no name lists every cell along with whom it holds.
        assertEquals(Arrays.asList("[to Steve] Cell c1 at 10 64 10 in dimension 0, empty"), run("/jail info"));

        // Jailing syncs Alex's capability data to him before the confirmation is printed.
        assertEquals(Arrays.asList("[packet to Alex] MessageSyncCraftfallData", "[to Steve] Alex was put into cell c1."), run("/jail set c1 Alex"));
        EntityPlayerMP alex = player("Alex");
        // He is teleported to the centre of the cell block, so 10 becomes 10.5 on both x and z.
        assertEquals(10.5, alex.field_70165_t);
        assertEquals(10.5, alex.field_70161_v);
        assertTrue(JailUtil.isInJail(alex));
        assertEquals(Arrays.asList("[to Steve] Cell c1 holding Alex at 10 64 10 in dimension 0"), run("/jail info c1"));
        // An occupied cell refuses a second prisoner.
        assertEquals(Arrays.asList("[to Steve] The cell already holds Alex."), run("/jail set c1 Steve"));
        // imprison looks for a free cell, and the only cell is taken.
        assertEquals(Arrays.asList("[to Steve] There is no free jail cell."), run("/jail imprison Steve"));

        // #quit ends this host, and a new one starts on the same folder, so the cell and its
        // prisoner must come back from the saved data.
        run("#quit");
        host = standin.Host.start(folder);
        run("#join Alex");
        assertEquals(Arrays.asList("[to Steve] Cell c1 holding Alex at 10 64 10 in dimension 0"), run("/jail info c1"));
        assertEquals(Arrays.asList("[packet to Alex] MessageSyncCraftfallData", "[to Steve] Alex was released from cell c1."), run("/jail release Alex"));
        // Release moves Alex to x 0.5, away from the cell.
        assertEquals(0.5, player("Alex").field_70165_t);
        assertFalse(JailUtil.isInJail(player("Alex")));
        assertEquals(Arrays.asList("[to Steve] That player is not in jail."), run("/jail release Alex"));
        assertEquals(Arrays.asList("[to Steve] That cell holds nobody."), run("/jail emptycell c1"));
        assertEquals(Arrays.asList("[to Steve] Cell c1 removed."), run("/jail remove c1"));
        assertEquals(Arrays.asList("[to Steve] That cell does not exist."), run("/jail info nope"));

        // The cell is in dimension -1, and releasing Alex from it brings him back to dimension 0.
        run("/jail add c2 10 64 10 -1", "/jail set c2 Alex", "/jail release Alex");
        assertEquals(0, player("Alex").field_71093_bK);

        run("#quit");
        host = standin.Host.start(folder);
        // Alex is jailed while offline, and joining afterwards moves him into the cell's dimension
        // -1.
        run("/jail set c2 Alex", "#join Alex");
        assertEquals(-1, player("Alex").field_71093_bK);
        assertTrue(JailUtil.isInJail(player("Alex")));
        run("#quit");
        host = standin.Host.start(folder);
        // The release also happens while he is offline, and on joining he is back in dimension 0
        // at 0.5, 0.5.
        run("/jail release Alex", "#join Alex");
        assertFalse(JailUtil.isInJail(player("Alex")));
        assertEquals(0, player("Alex").field_71093_bK);
        assertEquals(0.5, player("Alex").field_70165_t);
        assertEquals(0.5, player("Alex").field_70161_v);
    }

    @Test
    void theFirstEmptyCellIsTheFreeOne() {
        // Works on the world's jail data directly, without commands.
        JailUtil.JailWorldData data = JailUtil.JailWorldData.get(player("Steve").field_70170_p);
        JailUtil.JailCell a = new JailUtil.JailCell("a", new BlockDimPos(1, 64, 1, 0));
        JailUtil.JailCell b = new JailUtil.JailCell("b", new BlockDimPos(2, 64, 2, 0));
        assertTrue(data.addJail(a) && data.addJail(b));
        // The free cell is the first empty one in the order the cells were added, so it is a until
        // a is filled.
        assertSame(a, JailUtil.getFreeJail(player("Steve").field_70170_p));
        // putIntoJail takes the player from the FTB Library universe, not the entity.
        JailUtil.putIntoJail(Universe.get().getPlayer("Steve"), a);
        assertSame(b, JailUtil.getFreeJail(player("Steve").field_70170_p));
        assertSame(a, JailUtil.getJailCell(Universe.get().getPlayer("Steve"), player("Steve").field_70170_p));
        JailUtil.putIntoJail(Universe.get().getPlayer("Steve"), b);
        // When every cell holds someone, no free cell is returned.
        assertNull(JailUtil.getFreeJail(player("Steve").field_70170_p));
    }

    @Test
    void regionsLoadSyncAndPlayWhereThePlayerIs() throws Exception {
        run("#join Alex");
        // The example file is written into the world's data folder for the mod.
        assertEquals(Arrays.asList("[to Steve] Wrote regions_example.json."), run("/regions example"));
        File dir = new File(folder, "world/data/craftfallessentials");
        // Copying it to regions.json makes reload read the two example regions, and Alex gets a
        // sync packet.
        Files.copy(new File(dir, "regions_example.json").toPath(), new File(dir, "regions.json").toPath());
        assertEquals(Arrays.asList("[packet to Alex] MessageSyncRegions", "[to Steve] Loaded 2 regions."), run("/regions reload"));

        // Walking to 150 64 150 enters the first example region, so the client shows its title
        // toast and starts its sound.
        assertEquals(Arrays.asList("[toast] Test Region", "[sound] craftfallessentials:cave"), run("#tick 1", "#goto 150 64 150", "#tick 5"));
        assertSame(RegionHandler.REGIONS.get(0), RegionHandler.CLIENT_REGION);
        assertEquals(1, host.client().func_147118_V().playing.size());
        // After going back to the origin and 60 ticks, the client has left the region and its
        // sound has stopped.
        run("#goto 0 64 0", "#tick 60");
        assertNull(RegionHandler.CLIENT_REGION);
        assertTrue(host.client().func_147118_V().playing.isEmpty());

        boolean view = RegionHandler.VIEW_REGIONS;
        // /regions view flips the outline flag, which is compared with the value saved before the
        // command.
        assertEquals(Arrays.asList("[to Steve] Toggled the region outlines."), run("/regions view", "#tick 1"));
        assertNotEquals(view, RegionHandler.VIEW_REGIONS);
        // An unknown subcommand prints nothing, while no argument at all prints the usage line.
        assertEquals(Collections.emptyList(), run("/regions foo"));
        assertEquals(Arrays.asList("[to Steve] Usage: /regions reload | example | view"), run("/regions"));
    }

    @Test
    void regionJsonRoundTripsAndBoxesHoldTheirCorners() {
        // The corners are given larger first, so the box must order them itself to span 0 to 10 on
        // x and z and 60 to 80 on y.
        Region region = new Region(new TextComponentString("Town"), Region.TitleCardType.FOREST, 3, true, Arrays.asList("a:b"), Arrays.asList("home"))
                .addPosition(new BlockPos(10, 80, 10), new BlockPos(0, 60, 0))
                .addSound(new RegionSound(RegionSound.Type.POSITIONED, CESounds.CAVE, 0.5F, 20, false, new BlockPos(1, 2, 3)));
        // The copy is built from the region's JSON form and must produce the same JSON again.
        Region copy = new Region(region.func_151003_a());
        assertEquals(region.func_151003_a(), copy.func_151003_a());
        assertEquals("Town", copy.getName().func_150260_c());
        assertEquals(Region.TitleCardType.FOREST, copy.getTitleCardType());
        // Opposite corners are inside, which shows the bounds are inclusive.
        assertTrue(copy.contains(new BlockPos(0, 60, 10)) && copy.contains(new BlockPos(10, 80, 0)));
        // One block past x=10 or below y=60 is outside.
        assertFalse(copy.contains(new BlockPos(11, 70, 5)) || copy.contains(new BlockPos(5, 59, 5)));
    }

    @Test
    void blockLogShowsWhoDidWhatToInspectors() {
        run("#join Alex");
        // Turning inspect mode on also creates blocklog.dat in the world data folder.
        assertEquals(Arrays.asList("[to Steve] Inspect mode on: break a block to see its log."), run("/bl"));
        assertTrue(new File(folder, "world/data/craftfallessentials/blocklog.dat").isFile());
        player("Alex").field_71071_by.field_70462_a.set(0, new ItemStack(CEBlocks.POLE));
        // Using the pole against 3 63 3 places it at 3 64 3, and the break takes the grass at 3 63
        // 4.
        run("#as Alex #use 3 63 3", "#as Alex #break 3 63 4");
        List<BlockLogManager.Entry> entries = BlockLogManager.getEntries(new BlockPos(3, 64, 3), 0);
        assertEquals(1, entries.size());
        assertTrue(entries.get(0).placed);

        // In inspect mode, Steve's break shows the log instead of removing the block, as the pole
        // check below confirms.
        List<String> shown = run("#break 3 64 3");
        assertEquals(2, shown.size());
        assertEquals("[to Steve] Block log at 3 64 3 (1 entries):", shown.get(0));
        assertTrue(shown.get(1).endsWith(": Alex placed craftfallessentials:pole"), shown.get(1));
        assertSame(CEBlocks.POLE, player("Steve").field_70170_p.func_180495_p(new BlockPos(3, 64, 3)).func_177230_c());
        // A break entry keeps the player name and the registry id of the block that was removed.
        BlockLogManager.Entry broke = BlockLogManager.getEntries(new BlockPos(3, 63, 4), 0).get(0);
        assertFalse(broke.placed);
        assertEquals("Alex", broke.playerName);
        assertEquals("minecraft:grass", broke.block);

        // /blocklog toggles the same mode as /bl and switches it back off.
        assertEquals(Arrays.asList("[to Steve] Inspect mode off."), run("/blocklog"));
    }
}
