/*
 * Drives a started host with console lines through run, which returns only what that batch
 * printed, and checks the Celios device on both sides: the client from host.client() and the
 * server player from player(name). HostTestBase starts each test on a fresh host in its own
 * temporary folder, and Steve sends every line. Screens are reached by simulated keys and by
 * clicks at fixed pixel positions, so moving a button in a screen layout breaks the coordinates
 * used here. Some tests assign the static settings CEConfig.WARPS, CEConfig.DIM_DISABLED and
 * CEConfig.CEConfigClient.CELIOS_DEVICE directly, before the lines that read them.
 */
package com.brisarex.craftfallessentials;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.capability.ICraftfallData;
import com.brisarex.craftfallessentials.client.gui.GuiCeliosGauntlet;
import com.brisarex.craftfallessentials.client.gui.GuiPopup;
import com.brisarex.craftfallessentials.client.render.item.ItemRendererCeliosGauntlet;
import com.brisarex.craftfallessentials.container.ContainerCeliosGauntlet;
import com.brisarex.craftfallessentials.device.CeliosWarp;
import com.brisarex.craftfallessentials.device.GuiCeliosHome;
import com.brisarex.craftfallessentials.device.GuiCeliosLoreBooks;
import com.brisarex.craftfallessentials.device.GuiCeliosPlayers;
import com.brisarex.craftfallessentials.device.GuiCeliosTeleportation;
import com.brisarex.craftfallessentials.device.GuiNewsFeedList;
import com.brisarex.craftfallessentials.init.CEItems;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;

class CeliosDeviceTest extends HostTestBase {

    private Minecraft mc() {
        return host.client();
    }

    /**
     * Passes null as the side argument to Forge's getCapability; the pose test compares this
     * client copy's isCeliosOpen with the server player's copy.
     */
    private ICraftfallData clientData() {
        return mc().field_71439_g.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);
    }

    /**
     * Returns the first button in enabledButtons() whose label, after
     * TextFormatting.func_110646_a, equals text exactly, or null when none matches;
     * assertNull(button("Back")) relies on that null. A null field_71462_r throws
     * NullPointerException here.
     */
    private GuiButton button(String text) {
        return mc().field_71462_r.enabledButtons().stream().filter(b -> net.minecraft.util.text.TextFormatting.func_110646_a(b.field_146126_j).equals(text)).findFirst().orElse(null);
    }

    @Test
    void keyOrTabOpensTheHomeScreenButNotInJail() {
        // Key 51 and one tick open GuiCeliosHome; every key or click in these tests is followed by
        // #tick before the resulting screen is asserted.
        run("#key 51", "#tick 1");
        assertTrue(mc().field_71462_r instanceof GuiCeliosHome);
        List<String> screen = run("#screen");
        // The #screen dump indents each line by two spaces and lists buttons by label, position
        // and size. The three 120x20 menu buttons sit at x 14 and y 50, 74 and 98, which is why
        // later tests hit them at 20,55, 20,79 and 20,103.
        assertTrue(screen.containsAll(Arrays.asList("  Celios Device", "  Welcome to C...", "  [button] Players at 14,50 120x20", "  [button] Teleport at 14,74 120x20", "  [button] Lore Books at 14,98 120x20")), screen.toString());
        assertNull(button("Back"));
        run("#key 1", "#tick 1");
        assertFalse(clientData().isCeliosOpen());

        run("/jail add c1 0 64 0", "/jail set c1 Steve", "#tick 1");
        // While Steve is jailed, key 51 prints exactly one line, the error toast, and
        // field_71462_r stays null.
        assertEquals(Arrays.asList("[toast] ERROR / You cannot use your device while in jail."), run("#key 51", "#tick 1"));
        assertNull(mc().field_71462_r);

        // The refusal applies only to key 51: key 18 opens GuiInventory, and a click at 130,15
        // there still opens GuiCeliosHome during jail.
        run("#key 18", "#tick 1");
        assertTrue(mc().field_71462_r instanceof GuiInventory);
        run("#click 130 15", "#tick 1");
        assertTrue(mc().field_71462_r instanceof GuiCeliosHome);
    }

    @Test
    void playersScreenRequestsATeleportToAnotherPlayer() {
        // #join adds Alex as a second player; the click at 20,55 falls inside the Players button
        // at 14,50.
        run("#join Alex", "#key 51", "#tick 1", "#click 20 55", "#tick 1");
        assertTrue(mc().field_71462_r instanceof GuiCeliosPlayers);
        GuiCeliosPlayers players = (GuiCeliosPlayers) mc().field_71462_r;
        assertEquals(Arrays.asList("Steve", "Alex"), Arrays.asList(players.playerList.players.get(0).func_178845_a().getName(), players.playerList.players.get(1).func_178845_a().getName()));
        // The click at 10,70 selects row 1, Alex, and sets the button's field_146124_l flag.
        run("#click 10 70", "#screen");
        assertEquals(1, players.playerList.selected);
        assertTrue(players.tpaButton.field_146124_l);
        // The request goes out as a command the host has not registered, so the Unknown command
        // reply to Steve is the proof that it was sent.
        assertTrue(run("#click 260 200").contains("[to Steve] Unknown command. Try /help for a list of commands"));
        // The click at 10,50, above Alex's row, leaves tpaButton disabled again.
        run("#click 10 50", "#screen");
        assertFalse(players.tpaButton.field_146124_l);
        run("#click 10 200");
        assertTrue(mc().field_71462_r instanceof GuiCeliosHome);
    }

    @Test
    void teleportScreenMovesToTheWarpOnADoubleClick() {
        run("#key 51", "#tick 1", "#click 20 79", "#tick 1");
        assertTrue(mc().field_71462_r instanceof GuiCeliosTeleportation);
        List<String> screen = run("#screen");
        assertTrue(screen.contains("  Market") && screen.contains("   (Dim: 0 | X: 120 | Y: 64 | Z: -40)"), screen.toString());
        // Acting on the Market row plays the teleport sound and closes the screen. Steve then
        // stands at the block centre: X 120 + 0.5 = 120.5 and Z -40 + 0.5 = -39.5.
        List<String> out = run("#click 10 90 2", "#tick 1");
        assertTrue(out.contains("[sound] craftfallessentials:teleport"), out.toString());
        assertNull(mc().field_71462_r);
        assertEquals(120.5, player("Steve").field_70165_t);
        assertEquals(-39.5, player("Steve").field_70161_v);

        run("#key 51", "#tick 1", "#click 20 79", "#tick 1");
        // The row at 10,130 runs a command the host does not know, shown by the Unknown command
        // reply.
        assertTrue(run("#click 10 130 2").contains("[to Steve] Unknown command. Try /help for a list of commands"));

        // The last test shows that CeliosWarp.parse reads the fifth field as the dimension, so
        // this entry sends Market to dimension -1.
        CEConfig.WARPS[1] = "market;Market;1;0;-1;5;64;7";
        CEConfig.DIM_DISABLED = true;
        // With DIM_DISABLED set, the same action leaves Steve in dimension 0 and still at X 120.5
        // from the earlier teleport, so the cross-dimension warp does not move him.
        run("#key 51", "#tick 1", "#click 20 79", "#tick 1", "#click 10 90 2", "#tick 1");
        assertEquals(0, player("Steve").field_71093_bK);
        assertEquals(120.5, player("Steve").field_70165_t);
    }

    @Test
    void loreBooksAndNewsOpenPopupsThatLeadBack() {
        run("/lorebook add Steve people.wanderer", "#key 51", "#tick 2", "#click 20 103", "#tick 1");
        assertTrue(mc().field_71462_r instanceof GuiCeliosLoreBooks);
        // The click at 10,50 opens a GuiPopup holding the wanderer book's text.
        run("#click 10 50");
        assertTrue(mc().field_71462_r instanceof GuiPopup);
        assertTrue(run("#screen").contains("  A traveller who keeps the old maps and trades them for"));
        // Back is found on the live screen and clicked 5 pixels in from its corner, so the click
        // lands inside it wherever the popup places it.
        run("#click " + (button("Back").field_146128_h + 5) + " " + (button("Back").field_146129_i + 5));
        assertTrue(mc().field_71462_r instanceof GuiCeliosLoreBooks);

        // The click at 330,70 stores news entry 1 in the static GuiNewsFeedList.selected and adds
        // a Read more button at 324,171, size 107x18.
        run("#click 330 70");
        assertEquals(1, GuiNewsFeedList.selected);
        assertTrue(run("#screen").contains("  [button] Read more at 324,171 107x18"));
        // The point 330,175 lies inside Read more and opens the entry's full text.
        run("#click 330 175");
        assertTrue(run("#screen").contains("  The market opens this weekend, with stalls for every trade"));
        run("#click " + (button("Back").field_146128_h + 5) + " " + (button("Back").field_146129_i + 5));
        assertTrue(mc().field_71462_r instanceof GuiCeliosLoreBooks);
        // A second click at 330,70 on the already selected entry sets the selection back to -1, so
        // the click toggles it.
        run("#click 330 70");
        assertEquals(-1, GuiNewsFeedList.selected);
    }

    @Test
    void openDevicePosesTheArmsAndTheLayerDrawsOnTheOtherArm() {
        run("#key 51", "#tick 2");
        assertTrue(clientData().isCeliosOpen());
        // Two ticks after key 51, both the client capability and the server player's capability
        // report the device open.
        assertTrue(player("Steve").getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).isCeliosOpen());
        ModelPlayer model = mc().func_175598_ae().getSkinMap().get("default").func_177087_b();
        // The delta of 1.0E-6 absorbs float rounding of the 35-degree value in radians.
        assertEquals((float) Math.toRadians(35), model.field_78116_c.field_78795_f, 1.0E-6);

        // Colour 255,0,51 is expected as floats divided by 255: 1.0, 0.0 and 51/255 = 0.2.
        clientData().setCeliosDeviceColor(new Color(255, 0, 51));
        // Both postRendered counters are read, and the recorded colours cleared, before the frame,
        // so colors.get(0) is the first colour set during this frame.
        int left = model.field_178724_i.postRendered, right = model.field_178723_h.postRendered;
        GlStateManager.colors.clear();
        mc().drawFrame();
        // One frame with the device open draws once more after field_178724_i and never after
        // field_178723_h.
        assertEquals(left + 1, model.field_178724_i.postRendered);
        assertEquals(right, model.field_178723_h.postRendered);
        assertArrayEquals(new float[] {1.0F, 0.0F, 0.2F}, GlStateManager.colors.get(0));

        // Neither a frame with CEItems.CELIOS_GAUNTLET in slot 0, nor one with CELIOS_DEVICE off
        // and slot 0 empty, adds a draw, so the count stays left + 1.
        mc().field_71439_g.field_71071_by.field_70462_a.set(0, new ItemStack(CEItems.CELIOS_GAUNTLET));
        mc().drawFrame();
        CEConfig.CEConfigClient.CELIOS_DEVICE = false;
        mc().field_71439_g.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
        mc().drawFrame();
        // The flag is restored before the assertion, so the static stays true even if the count
        // check fails.
        CEConfig.CEConfigClient.CELIOS_DEVICE = true;
        assertEquals(left + 1, model.field_178724_i.postRendered);

        run("#key 1", "#tick 2");
        assertFalse(clientData().isCeliosOpen());
    }

    @Test
    void gauntletOpensItsStoneScreenAndDrawsItsStones() {
        player("Steve").field_71071_by.field_70462_a.set(0, new ItemStack(CEItems.CELIOS_GAUNTLET));
        player("Steve").field_71071_by.field_70462_a.set(1, new ItemStack(CEItems.REALITY_STONE));
        // With the gauntlet in slot 0 and a stone in slot 1, #useitem gives the gauntlet a tag,
        // opens ContainerCeliosGauntlet on the server and GuiCeliosGauntlet on the client.
        run("#useitem", "#tick 1");
        ItemStack gauntlet = player("Steve").func_184614_ca();
        assertTrue(gauntlet.func_77942_o());
        assertTrue(player("Steve").field_71070_bA instanceof ContainerCeliosGauntlet);
        assertTrue(mc().field_71462_r instanceof GuiCeliosGauntlet);

        int[] drawn = {0};
        // drawn is a one-element array so that the anonymous renderer can increment it.
        CEItems.REALITY_STONE.setTileEntityItemStackRenderer(new TileEntityItemStackRenderer() {
            @Override
            public void func_192838_a(ItemStack stack, float partialTicks) {
                drawn[0]++;
            }
        });
        // After the two #slot lines, one GUI render of the gauntlet must draw the stone exactly
        // once.
        run("#slot 34", "#slot 2");
        mc().func_175599_af().func_181564_a(gauntlet, ItemCameraTransforms.TransformType.GUI);
        // The renderer is reset before asserting, so a failing count does not leave the counter on
        // the shared item.
        CEItems.REALITY_STONE.setTileEntityItemStackRenderer(null);
        assertEquals(1, drawn[0]);

        // Rendering a copy with Fist set gives index_0 an angle of -1.0; rendering the plain
        // gauntlet afterwards gives 0.0, so each render sets the angle from its own stack instead
        // of keeping the last pose.
        ItemStack fist = gauntlet.func_77946_l();
        fist.func_77978_p().func_74757_a("Fist", true);
        mc().func_175599_af().func_181564_a(fist, ItemCameraTransforms.TransformType.GUI);
        assertEquals(-1.0F, ItemRendererCeliosGauntlet.MODEL.index_0.field_78795_f);
        mc().func_175599_af().func_181564_a(gauntlet, ItemCameraTransforms.TransformType.GUI);
        assertEquals(0.0F, ItemRendererCeliosGauntlet.MODEL.index_0.field_78795_f);
    }

    @Test
    void warpsRoundTripThroughTheirConfigForm() {
        // Fields are split on semicolons, and write() reproduces the input exactly; the third
        // field is the icon's x (2) and the fifth is the dimension (-1).
        CeliosWarp warp = CeliosWarp.parse("mine;The Mine;2;1;-1;5;12;-7");
        assertEquals("mine;The Mine;2;1;-1;5;12;-7", warp.write());
        assertEquals(-1, warp.pos.dim);
        assertEquals(2, warp.iconPos.x);
    }
}
