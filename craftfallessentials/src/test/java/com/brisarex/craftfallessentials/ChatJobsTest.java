/*
 * Drives the chat features with console lines run as Steve, joining a second player Alex where
 * needed, and compares the exact lines each player receives. It covers the staff chat toggle and
 * its permission check, replies to the last whisper partner, the banned word filter and its saved
 * toggle, the resource pack listing, and reloaded broadcasts. Expected lists follow the order in
 * which the host printed them, so a change in send order also breaks these assertions.
 */
package com.brisarex.craftfallessentials;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarex.craftfallessentials.util.handler.ChatHandler;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

class ChatJobsTest extends HostTestBase {

    @Test
    void staffChatReachesOnlyStaff() {
        run("#join Alex");
        // The first /staff-chat adds Steve, and the second one, further down, removes him again.
        assertEquals(Arrays.asList("[to Steve] You have been added to Staff Chat!"), run("/staff-chat"));
        // While Steve is in staff chat, his plain message goes only to him with a [Staff] prefix,
        // and Alex does not see it.
        assertEquals(Arrays.asList("[to Steve] [Staff] <Steve> secret"), run("secret"));
        // A message from Alex, who is not in staff chat, still reaches both players in the normal
        // format.
        assertEquals(Arrays.asList("[to Steve] <Alex> open", "[to Alex] <Alex> open"), run("#as Alex open"));
        assertEquals(Arrays.asList("[to Steve] You have been removed from Staff Chat!"), run("/staff-chat"));
        assertEquals(Arrays.asList("[to Steve] <Steve> open", "[to Alex] <Steve> open"), run("open"));
        // Alex has no permission, so the command is refused and his own state stays unchanged.
        assertEquals(Arrays.asList("[to Alex] You do not have Permission to run this command!"), run("#as Alex /staff-chat"));
    }

    @Test
    void replyAnswersTheLastPrivateMessage() {
        run("#join Alex");
        // With no earlier whisper there is nobody to reply to, and the command prints nothing at
        // all.
        assertEquals(Arrays.asList(), run("/r nobody yet"));
        assertEquals(Arrays.asList("[to Steve] Alex whispers to you: hi", "[to Alex] You whisper to Steve: hi"), run("#as Alex /msg Steve hi"));
        List<String> out = run("/r hello there");
        assertEquals(Arrays.asList("[to Alex] Steve whispers to you: hello there", "[to Steve] You whisper to Alex: hello there"), out);
        // After Steve replies, his capability data records Alex as the last user messaged.
        assertEquals("Alex", host.player("Steve").getCapability(com.brisarex.craftfallessentials.capability.CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).getLastUserMessaged());
        // Steve now whispers Alex, so Alex's /r on the next line goes back to Steve.
        run("/msg Alex ping");
        assertEquals(Arrays.asList("[to Steve] Alex whispers to you: back", "[to Alex] You whisper to Steve: back"), run("#as Alex /r back"));
    }

    @Test
    void bannedWordsAreStarredUntilTheFilterIsToggled() throws Exception {
        // The filter is on by default, and the four-letter word becomes four asterisks.
        assertEquals(Arrays.asList("[to Steve] <Steve> what the **** is that"), run("what the Heck is that"));
        run("/chat-filter");
        assertEquals(Arrays.asList("[to Steve] <Steve> what the Heck is that"), run("what the Heck is that"));
        // The toggle is written to the config file, so the saved text must show the flag as false.
        String saved = new String(Files.readAllBytes(new File(folder, "config/craftfallessentials.cfg").toPath()), StandardCharsets.UTF_8);
        assertTrue(saved.contains("\"BLOCK_BANNED_WORDS\": false"), saved);
    }

    @Test
    void filterMatchesWholeWordsInAnyCaseAndKeepsStyle() {
        // Matching ignores case and uses whole words: "heckle" survives, while darn and FRICK
        // become 4 and 5 stars, one per letter.
        assertEquals("**** and ***** but heckle, *****!", ChatHandler.filter("darn and FRICK but heckle, frick!"));
        TextComponentTranslation message = new TextComponentTranslation("chat.type.text", new TextComponentString("Alex"), "oh darn");
        // The message gets a gold style, so the test can check that the filtered copy keeps that
        // style.
        message.func_150256_b().func_150238_a(TextFormatting.GOLD);
        TextComponentTranslation filtered = (TextComponentTranslation) ChatHandler.filter(message);
        assertEquals("<Alex> oh ****", filtered.func_150260_c());
        assertEquals(TextFormatting.GOLD, filtered.func_150256_b().func_150215_a());
    }

    @Test
    void resourcePacksListWhatTheClientReported() throws Exception {
        // The host is stopped and started again, so the pack file created below is already in the
        // folder when Steve's session begins.
        host.stop();
        new File(folder, "resourcepacks").mkdirs();
        new File(folder, "resourcepacks/Faithful.zip").createNewFile();
        host = standin.Host.start(folder);
        run("#join Alex");
        assertEquals(Arrays.asList("[to Steve] Resource packs of Steve:", "[to Steve]  - Faithful.zip"), run("/resourcepacks Steve"));
        // Alex reports no packs, so only the header line is printed.
        assertEquals(Arrays.asList("[to Steve] Resource packs of Alex:"), run("/resourcepacks Alex"));
    }

    @Test
    void reloadedBroadcastsGiveEachPlayerALineWithHisName() throws Exception {
        run("#join Alex");
        // The blank middle line is dropped, which leaves two messages, as the last assertion
        // checks; %PLAYERNAME% and & codes are filled in per receiver.
        Files.write(new File(folder, "config/broadcasts.txt").toPath(), Arrays.asList("Hi &a%PLAYERNAME%, welcome!", "", "Vote, %PLAYERNAME%!"));
        List<String> out = run("/reloadbroadcasts");
        // One broadcast line for each of the two players plus the confirmation gives three lines.
        assertEquals(3, out.size());
        // The test accepts either message because it does not fix which broadcast the reload
        // sends.
        assertTrue(out.get(0).equals("[to Steve] [Broadcast] Hi \u00a7aSteve, welcome!") || out.get(0).equals("[to Steve] [Broadcast] Vote, Steve!"), out.get(0));
        assertTrue(out.get(1).equals("[to Alex] [Broadcast] Hi \u00a7aAlex, welcome!") || out.get(1).equals("[to Alex] [Broadcast] Vote, Alex!"), out.get(1));
        assertEquals("[to Steve] The broadcasts were reloaded.", out.get(2));
        assertEquals(2, com.brisarex.craftfallessentials.init.CEBroadcasts.MESSAGES.size());
    }
}
