/*
 * Checks the mod's server commands and player handling through the shared host, where Steve is
 * present from the start and Alex is added with #join where a test needs him. Commands go through
 * run(), or through #as to run as another player, and the exact lines each player receives are
 * compared, tagged [to Name] or [packet to Name]. Other checks read the data capability, the
 * ridden entity, the dimension, the client's movement input or the elytra texture directly from
 * the entities. CEConfig.DIM_DISABLED is a static flag that one test writes.
 */
package com.brisarex.craftfallessentials;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.entities.EntitySittableBase;
import com.mojang.authlib.GameProfile;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

class StartJobsTest extends HostTestBase {

    @Test
    void startJoinsSteveWithHisDataOnBothSides() {
        // The client player must match the server's Steve in name and entity id, so both sides
        // refer to the same player.
        EntityPlayerSP client = host.client().field_71439_g;
        assertEquals("Steve", client.func_70005_c_());
        assertEquals(player("Steve").func_145782_y(), client.func_145782_y());
        // Both sides carry CRAFTFALL_DATA_CAP, and the frozen-movement test below reads the client
        // copy.
        assertNotNull(client.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null));
        assertNotNull(player("Steve").getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null));
    }

    @Test
    void tpsPrintsFourLinesAndRefusesArguments() {
        List<String> out = run("/tps");
        assertEquals(4, out.size());
        assertTrue(out.get(0).startsWith("[to Steve] Ticks per second: 20.00"), out.get(0));
        assertTrue(out.get(1).contains("Maximum memory"));
        assertTrue(out.get(2).contains("Memory in use"));
        // Takes the number between '(' and ' bytes' in the memory-in-use line; a line holding
        // '(1234 bytes' yields 1234, which must not exceed the JVM's totalMemory.
        String used = out.get(2).substring(out.get(2).indexOf('(') + 1, out.get(2).indexOf(" bytes"));
        assertTrue(Double.parseDouble(used) <= Runtime.getRuntime().totalMemory(), out.get(2));
        assertTrue(out.get(3).contains("Free memory"));
        // Any argument makes /tps print only its usage line.
        assertEquals(Arrays.asList("[to Steve] Usage: /tps"), run("/tps x"));
    }

    @Test
    void freezeTogglesAlexAndChecksItsArguments() {
        run("#join Alex");
        // Freezing tells Alex, confirms to Steve and then sends Alex a MessageSyncCraftfallData
        // packet, in that order.
        assertEquals(Arrays.asList("[to Alex] You have been frozen.", "[to Steve] Alex is now frozen.", "[packet to Alex] MessageSyncCraftfallData"), run("/freeze Alex"));
        assertTrue(player("Alex").getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).isFrozen());
        // The same command toggles, so a second call unfreezes Alex.
        assertTrue(run("/freeze Alex").contains("[to Alex] You have been unfrozen."));
        assertFalse(player("Alex").getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).isFrozen());
        assertEquals(Arrays.asList("[to Steve] Usage: /freeze <player>"), run("/freeze"));
        // Alex lacks permission for /freeze, while Steve, who runs every other command here, has
        // it.
        assertEquals(Arrays.asList("[to Alex] You do not have permission to use this command"), run("#as Alex /freeze Steve"));
        assertEquals(Arrays.asList("[to Steve] Player Nobody cannot be found"), run("/freeze Nobody"));
    }

    @Test
    void frozenSteveCannotMoveOnHisClient() {
        EntityPlayerSP client = host.client().field_71439_g;
        // Key code 17 with a tick sets field_192832_b to 1.0 on the client's field_71158_b, the
        // baseline for the frozen case.
        run("#key 17", "#tick 1");
        assertEquals(1.0F, client.field_71158_b.field_192832_b);

        // After the freeze and a tick for the sync to arrive, the same key plus key code 57 leave
        // field_192832_b at 0 and both flags false.
        run("/freeze Steve", "#tick 1", "#key 17", "#key 57", "#tick 1");
        assertTrue(client.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).isFrozen());
        assertEquals(0.0F, client.field_71158_b.field_192832_b);
        assertFalse(client.field_71158_b.field_187255_c);
        assertFalse(client.field_71158_b.field_78901_c);
    }

    @Test
    void sitMakesASeatThatGoesWhenSteveGetsOff() {
        EntityPlayerMP steve = player("Steve");
        // /sit prints nothing on success and seats Steve on a new EntitySittableBase on the server
        // at once.
        assertEquals(Arrays.asList(), run("/sit"));
        Entity seat = steve.func_184187_bx();
        assertTrue(seat instanceof EntitySittableBase);
        // After one tick the seat is still alive and the client player rides an EntitySittableBase
        // too.
        run("#tick 1");
        assertFalse(seat.field_70128_L);
        assertTrue(host.client().field_71439_g.func_184187_bx() instanceof EntitySittableBase);

        // Sneaking dismounts Steve, and within two ticks the seat is flagged dead, dropped from
        // the server world's list and absent from the client world.
        run("#sneak", "#tick 2");
        assertFalse(steve.func_184218_aH());
        assertTrue(seat.field_70128_L);
        assertFalse(steve.field_70170_p.field_72996_f.contains(seat));
        assertTrue(host.client().field_71441_e.field_72996_f.stream().noneMatch(e -> e instanceof EntitySittableBase));

        // At 0,70,0 /sit is refused with the ground message, while Alex, added later, can still
        // sit.
        assertEquals(Arrays.asList("[to Steve] You can only sit on the ground."), run("#goto 0 70 0", "/sit"));
        run("#join Alex");
        assertEquals(Arrays.asList(), run("#as Alex /sit"));
        assertTrue(player("Alex").func_184187_bx() instanceof EntitySittableBase);
    }

    @Test
    void broadcastReachesEveryPlayerColoured() {
        run("#join Alex");
        assertEquals(Arrays.asList("[to Steve] [Broadcast] \u00a7aHello all ", "[to Alex] [Broadcast] \u00a7aHello all "), run("/broadcast &aHello all"));
    }

    @Test
    void modlistShowsWhatTheClientReported() {
        run("#join Alex");
        // Steve's client reported three mods with versions; for Alex, added by #join, only the
        // header prints.
        assertEquals(Arrays.asList("[to Steve] Mods of Steve:", "[to Steve]  - minecraft (1.12.2)", "[to Steve]  - forge (14.23.5.2847)", "[to Steve]  - craftfallessentials (1.0)"), run("/modlist Steve"));
        assertEquals(Arrays.asList("[to Steve] Mods of Alex:"), run("/modlist Alex"));
    }

    @Test
    void disabledDimensionsCannotBeReached() {
        EntityPlayerMP steve = player("Steve");
        // With DIM_DISABLED set, func_184204_a returns null for both -1 and 1, and field_71093_bK
        // stays 0.
        CEConfig.DIM_DISABLED = true;
        assertNull(steve.func_184204_a(-1));
        assertNull(steve.func_184204_a(1));
        assertEquals(0, steve.field_71093_bK);

        // Once the flag is cleared, the same call returns Steve himself and field_71093_bK becomes
        // -1.
        CEConfig.DIM_DISABLED = false;
        assertSame(steve, steve.func_184204_a(-1));
        assertEquals(-1, steve.field_71093_bK);
    }

    @Test
    void elytraTextureGoesToTheThreeUuidsAlone() {
        // A player built with a chosen UUID and the name Ember is added to the client world; after
        // one drawn frame, func_184834_t gives the ember elytra texture for Ember and null for the
        // local player.
        EntityOtherPlayerMP ember = new EntityOtherPlayerMP(host.client().field_71441_e, new GameProfile(UUID.fromString("00000000-0000-4000-8000-000000000001"), "Ember"));
        host.client().field_71441_e.func_72838_d(ember);
        host.client().drawFrame();
        assertEquals(new ResourceLocation("craftfallessentials", "textures/models/elytra/ember.png"), ember.func_184834_t());
        assertNull(host.client().field_71439_g.func_184834_t());
    }
}
