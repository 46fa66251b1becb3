/*
 * Drives the mod's client screens, sounds, overlays and the painting command through the shared
 * host, then checks both the lines the host prints and the client's state afterwards. Each test
 * feeds run() chat commands starting with / and scripted steps such as #tick, #key, #click,
 * #screen, #goto, #look and #sneak, then compares the returned output lines. The chunk-info and
 * cutscene tests skip the command and send a packet through CEPacketDispatcher, then tick so the
 * client receives it. Screen checks read field_71462_r on the host's client and test it for null
 * or for a screen type.
 */
package com.brisarex.craftfallessentials;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarex.craftfallessentials.client.PersistentSound;
import com.brisarex.craftfallessentials.client.gui.GuiCutscene;
import com.brisarex.craftfallessentials.client.gui.GuiPopup;
import com.brisarex.craftfallessentials.intro.GuiIntro;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageCutscene;
import com.brisarex.craftfallessentials.network.MessageSendChunkGuiInfo;
import com.brisarex.craftfallessentials.util.handler.CutsceneHandler;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityPainting;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

class ScreenJobsTest extends HostTestBase {

    /**
     * Shorthand for the host's client, which the client-side checks below read.
     */
    private Minecraft mc() {
        return host.client();
    }

    @Test
    void popupShowsItsTextAndClosesOnEscape() {
        // The command sends Steve no chat line, so the only output is the screen opening, once the
        // tick has carried the popup to the client.
        assertEquals(Arrays.asList("[screen] GuiPopup"), run("/popup Steve Hello {\"text\":\"Welcome\"}", "#tick 1"));
        // #screen prints the open popup's type and then, indented two spaces, the title argument
        // and the text taken from the JSON component.
        assertEquals(Arrays.asList("[screen] GuiPopup", "  Hello", "  Welcome"), run("#screen"));
        // A press of key code 1 must close the popup and leave field_71462_r null.
        run("#key 1");
        assertNull(mc().field_71462_r);
        // Malformed JSON is reported to the sender with the parser's message appended, so only the
        // fixed prefix is compared.
        assertTrue(run("/popup Steve Hello {bad").get(0).startsWith("[to Steve] Invalid json: "));
        // With fewer than three arguments the command prints its usage line and opens nothing.
        assertEquals(Arrays.asList("[to Steve] Usage: /popup <player> <title> <json text>"), run("/popup Steve"));
    }

    @Test
    void rulesNeedTwoAgreesAndIgnoreEscape() {
        // /rules opens a GuiPopup, and the key code 1 press right after it must not close that
        // popup.
        run("/rules", "#tick 1", "#key 1");
        assertTrue(mc().field_71462_r instanceof GuiPopup);
        List<String> first = run("#screen");
        assertTrue(first.contains("  1. Be kind to other players."), first.toString());
        // Buttons print as x,y then width x height, and the clicks below aim inside those
        // rectangles; for example, 170,85 falls in Agree's span of x 163 to 263 and y 78 to 98.
        assertTrue(first.contains("  [button] Agree at 163,78 100x20"), first.toString());

        // A first Agree click leads to a second page, and the key press still does not dismiss it.
        run("#click 170 85", "#key 1");
        List<String> warning = run("#screen");
        assertTrue(warning.contains("  [button] Back at 108,78 100x20"), warning.toString());
        // 110,85 lands in Back (x 108 to 208, y 78 to 98), which returns to the rules text.
        run("#click 110 85");
        assertTrue(run("#screen").contains("  1. Be kind to other players."));

        // Agreeing twice closes the popup: the first click reaches the second page, and 220,85
        // lies to the right of Back's x 108 to 208 span.
        run("#click 170 85", "#click 220 85");
        assertNull(mc().field_71462_r);
    }

    @Test
    void persistentSoundFollowsSteve() {
        // The sender gets a confirmation, and after one tick the client starts the sound.
        assertEquals(Arrays.asList("[to Steve] Played sound 'craftfallessentials:cave' to Steve", "[sound] craftfallessentials:cave"), run("/persistentsound Steve craftfallessentials:cave", "#tick 1"));
        // The first playing entry is the sound that just started, and the cast requires it to be
        // the mod's PersistentSound.
        PersistentSound sound = (PersistentSound) mc().func_147118_V().playing.get(0);
        // After Steve moves to 5,64,7 and one tick, func_147649_g and func_147651_i return 5 and
        // 7, so the sound has moved with the player.
        run("#goto 5 64 7", "#tick 1");
        assertEquals(5.0F, sound.func_147649_g());
        assertEquals(7.0F, sound.func_147651_i());
        // An id with no registered sound gets a refusal, and no sound line is printed.
        assertEquals(Arrays.asList("[to Steve] There is no sound called craftfallessentials:nope"), run("/persistentsound Steve craftfallessentials:nope"));
    }

    @Test
    void introPlaysThenGivesTheHudBack() {
        // The intro sound starts before GuiIntro opens.
        assertEquals(Arrays.asList("[sound] craftfallessentials:intro", "[screen] GuiIntro"), run("/intro", "#tick 1"));
        // field_71474_y.field_74319_N is true while the intro runs and false again once it ends.
        assertTrue(mc().field_71474_y.field_74319_N);
        // After 1 + 100 = 101 ticks GuiIntro is still shown; after 721 ticks it has closed without
        // any key press.
        run("#tick 100");
        assertTrue(mc().field_71462_r instanceof GuiIntro);
        run("#tick 620");
        assertNull(mc().field_71462_r);
        assertFalse(mc().field_71474_y.field_74319_N);
    }

    @Test
    void paintingStepsThroughTheArts() {
        // A painting at 0,65,-3 facing south is added through func_72838_d to the world in Steve's
        // field_70170_p, so /painting has a target.
        EntityPainting painting = new EntityPainting(player("Steve").field_70170_p, new BlockPos(0, 65, -3), EnumFacing.SOUTH);
        // field_70522_e holds the art, starting at WITHER.
        painting.field_70522_e = EntityPainting.EnumArt.WITHER;
        player("Steve").field_70170_p.func_72838_d(painting);
        // The expected next art comes from enum order, and % arts.length makes the last art wrap
        // to the first.
        EntityPainting.EnumArt[] arts = EntityPainting.EnumArt.values();
        int art = painting.field_70522_e.ordinal();

        // Looking at 0.5,65.5,-2.9, just south of the painting's block, then running /painting
        // changes the art.
        assertEquals(Arrays.asList("[to Steve] The painting was changed."), run("#look 0.5 65.5 -2.9", "/painting"));
        // The change spawns a new entity, so the live painting is found by scanning the world's
        // entity list for one not flagged by field_70128_L.
        EntityPainting next = (EntityPainting) player("Steve").field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityPainting && !e.field_70128_L).findFirst().get();
        assertEquals(arts[(art + 1) % arts.length], next.field_70522_e);
        // The replacement keeps the same facing and block position.
        assertEquals(EnumFacing.SOUTH, next.field_174860_b);
        assertEquals(new BlockPos(0, 65, -3), next.func_174857_n());
        // The box differences of 4 and 2 assume the size of the art that follows WITHER in enum
        // order; a different start art needs new numbers here.
        assertEquals(4.0, next.func_174813_aQ().field_72336_d - next.func_174813_aQ().field_72340_a, 1.0E-9);
        assertEquals(2.0, next.func_174813_aQ().field_72337_e - next.func_174813_aQ().field_72338_b, 1.0E-9);
        // The original painting must now be flagged by field_70128_L.
        assertTrue(painting.field_70128_L);

        // Sneaking reverses the step, so the art returns to the one the test started with.
        run("#sneak", "/painting");
        EntityPainting back = (EntityPainting) player("Steve").field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityPainting && !e.field_70128_L).findFirst().get();
        assertEquals(arts[art], back.field_70522_e);

        // Looking at 10,64,10, away from any painting, gives a refusal instead.
        assertEquals(Arrays.asList("[to Steve] You are not looking at a painting."), run("#look 10 64 10", "/painting"));
    }

    @Test
    void chunkInfoShowsOnTheOverlayForSixtyTicks() {
        // The packet goes straight to Steve with no command; one tick delivers it and its text
        // shows up in field_71466_p.drawn.
        CEPacketDispatcher.sendTo(new MessageSendChunkGuiInfo(new TextComponentString("Spawn Town")), player("Steve"));
        run("#tick 1");
        assertTrue(mc().field_71466_p.drawn.contains("Spawn Town"));
        // The text is still drawn after 1 + 58 = 59 ticks and gone after the next tick, the 60th.
        run("#tick 58");
        assertTrue(mc().field_71466_p.drawn.contains("Spawn Town"));
        run("#tick 1");
        assertFalse(mc().field_71466_p.drawn.contains("Spawn Town"));
    }

    @Test
    void cutscenePlaysToItsEndWhileTheGameRuns() throws Exception {
        // An empty file at the video path is enough for this case; the last case uses a path where
        // no file was created.
        File video = new File(folder, "intro.mp4");
        video.createNewFile();
        // registerCutscene returns the Cutscene that the packet carries.
        CutsceneHandler.Cutscene cutscene = CutsceneHandler.registerCutscene(new ResourceLocation("craftfallessentials", "test"), new CutsceneHandler.Cutscene(video.getPath()));
        CEPacketDispatcher.sendTo(new MessageCutscene(cutscene, false), player("Steve"));
        // func_72820_D is read before play so the test can measure how far the world advances
        // under the cutscene.
        long time = player("Steve").field_70170_p.func_72820_D();
        run("#tick 1");
        assertTrue(mc().field_71462_r instanceof GuiCutscene);
        // GuiCutscene is still open after 40 ticks and gone after 41, and the world count has
        // advanced by the same 41, so play did not stop the world.
        run("#tick 39");
        assertTrue(mc().field_71462_r instanceof GuiCutscene);
        run("#tick 1");
        assertNull(mc().field_71462_r);
        assertEquals(time + 41, player("Steve").field_70170_p.func_72820_D());

        // With the flag true, five ticks advance the world count by only one.
        CEPacketDispatcher.sendTo(new MessageCutscene(cutscene, true), player("Steve"));
        run("#tick 5");
        assertEquals(time + 42, player("Steve").field_70170_p.func_72820_D());

        run("#key 1", "#tick 1");
        // A cutscene whose file was never created must open no screen, even two ticks after its
        // packet.
        CutsceneHandler.Cutscene missing = CutsceneHandler.registerCutscene(new ResourceLocation("craftfallessentials", "missing"), new CutsceneHandler.Cutscene(new File(folder, "none.mp4").getPath()));
        CEPacketDispatcher.sendTo(new MessageCutscene(missing, false), player("Steve"));
        run("#tick 2");
        assertNull(mc().field_71462_r);
    }
}
