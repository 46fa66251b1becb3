/*
 * Tests lore book unlocking and the player capability that stores it, along with the other values
 * this capability keeps. The /lorebook command is checked against both the server player and the
 * client player, with a tick between them for the sync. Direct calls show that unlocking changes
 * state only once, and an NBT round trip shows every value kept. Restarting the host and posting a
 * clone event show the data outlives both a restart and a respawn.
 */
package com.brisarex.craftfallessentials;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.capability.ICraftfallData;
import com.brisarex.craftfallessentials.util.LoreBookUtil;

import java.awt.Color;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

class LoreBookJobsTest extends HostTestBase {

    /**
     * Gives the capability of the client-side player when client is true, and otherwise that of
     * Steve on the server.
     */
    private ICraftfallData data(boolean client) {
        return (client ? host.client().field_71439_g : player("Steve")).getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);
    }

    @Test
    void listShowsEveryCategoryAndEntry() {
        List<String> out = run("/lorebook list");
        // Six lines list categories, each followed by its indented entries, with ids shown in grey
        // after the names.
        assertEquals(6, out.size());
        assertEquals("[to Steve] History\u00a78 (history)", out.get(0));
        assertEquals("[to Steve]  - The First City\u00a78 (first_city)", out.get(1));
    }

    @Test
    void addListAndRemoveAreSyncedToTheClient() {
        // The tick lets the unlock reach the client copy, which is read next.
        assertEquals(Arrays.asList("[to Steve] The lore book was unlocked."), run("/lorebook add Steve history.the_fall", "#tick 1"));
        assertEquals(Collections.singletonList(LoreBookUtil.getByUniqueId("history.the_fall")), data(true).unlockedLoreBooks());
        assertEquals(Arrays.asList("[to Steve]  - The Fall\u00a78 (history.the_fall)"), run("/lorebook list Steve"));
        assertEquals(Arrays.asList("[to Steve] The player has already unlocked that lore book."), run("/lorebook add Steve history.the_fall"));

        // "*" unlocks every entry, and there are four in total.
        run("/lorebook add Steve *", "#tick 1");
        assertEquals(4, data(true).unlockedLoreBooks().size());
        assertEquals(Arrays.asList("[to Steve] Every lore book was locked again."), run("/lorebook remove Steve *", "#tick 1"));
        assertTrue(data(false).unlockedLoreBooks().isEmpty());
        assertTrue(data(true).unlockedLoreBooks().isEmpty());

        // Ids must name an existing entry, and remove refuses an entry that is still locked.
        assertEquals(Arrays.asList("[to Steve] This lore book does not exist!"), run("/lorebook add Steve history.nothing"));
        assertEquals(Arrays.asList("[to Steve] The player has not unlocked that lore book."), run("/lorebook remove Steve people.founders"));
    }

    @Test
    void unlockAddsOnceAndRelockRemovesOnce() {
        ICraftfallData data = data(false);
        LoreBookUtil.LoreEntry entry = LoreBookUtil.getByUniqueId("people.wanderer");
        // The boolean chooses unlocking or locking, and the call returns true only when the state
        // actually changed.
        assertTrue(data.unlockLoreBook(entry, true));
        assertFalse(data.unlockLoreBook(entry, true));
        assertEquals(1, data.unlockedLoreBooks().size());
        assertTrue(data.unlockLoreBook(entry, false));
        assertFalse(data.unlockLoreBook(entry, false));
        assertTrue(data.unlockedLoreBooks().isEmpty());
        // Lookups need the full id that includes the category, so the bare name finds nothing.
        assertNull(LoreBookUtil.getByUniqueId("wanderer"));
    }

    @Test
    void everyValueSurvivesTheNbtRoundTrip() {
        ICraftfallData data = data(false);
        data.setHasPlayedBefore(true);
        data.setFrozen(true);
        data.setLookingAtCelios(true);
        data.setCeliosDeviceColor(new Color(10, 20, 30));
        data.setDoneTutorial(true);
        data.setExtraData(7);
        data.unlockLoreBook(LoreBookUtil.getByUniqueId("people.founders"), true);
        // The additional compound is also carried through, and the test checks a flag set in it.
        data.getAdditionalData().func_74757_a("jailed", true);

        ICraftfallData copy = new CapabilityCraftfallData.CraftfallData();
        NBTTagCompound nbt = data.serializeNBT();
        copy.deserializeNBT(nbt);
        // Serializing the copy again must give NBT equal to the original.
        assertEquals(nbt, copy.serializeNBT());
        // isCeliosOpen reads the value set by setLookingAtCelios.
        assertTrue(copy.hasPlayedBefore() && copy.isFrozen() && copy.isCeliosOpen() && copy.hasDoneTutorial());
        assertEquals(new Color(10, 20, 30), copy.getCeliosDeviceColor());
        assertEquals(7, copy.getExtraData());
        assertEquals(data.unlockedLoreBooks(), copy.unlockedLoreBooks());
        assertTrue(copy.getAdditionalData().func_74767_n("jailed"));
    }

    @Test
    void dataIsKeptAfterRestartAndOnRespawn() throws Exception {
        // The unlock and the freeze are saved when the host quits, and the new host must load
        // them.
        run("/lorebook add Steve history.first_city", "/freeze Steve", "#quit");
        host = standin.Host.start(folder);
        assertTrue(data(false).isFrozen());
        assertEquals(1, data(false).unlockedLoreBooks().size());

        EntityPlayerMP respawned = new EntityPlayerMP(host.server(), host.server().field_71305_c[0], player("Steve").func_146103_bH());
        // The clone event with true as the death flag copies the old player's data onto the new
        // entity, so the freeze survives a respawn.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player("Steve"), true));
        assertTrue(respawned.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).isFrozen());
    }
}
