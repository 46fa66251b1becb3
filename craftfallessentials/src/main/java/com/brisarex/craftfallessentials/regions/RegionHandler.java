/*
 * Loads a list of regions from a JSON array in the save folder into the shared REGIONS list and
 * sends that list to each EntityPlayerMP as they log in. On the client, each tick finds the first
 * region whose contains check accepts the player's block position. When that result differs from
 * the stored CLIENT_REGION, it stores it and shows a toast and plays the region's sounds. While
 * VIEW_REGIONS is set, every frame draws the twelve edges of each box of each region as lines.
 * Players receive whatever REGIONS holds when they log in, so load has to run first.
 */
package com.brisarex.craftfallessentials.regions;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageSyncRegions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * The regions, read from data/craftfallessentials/regions.json in the save and sent to every
 * player at login. The client knows which region its player is in and plays its toast and sounds
 * on entering.
 */
@Mod.EventBusSubscriber(modid = CraftfallEssentials.MODID)
public class RegionHandler {

    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Order matters: the client tick takes the first region that contains the position, so an
     * earlier entry wins where regions overlap.
     */
    public static final List<Region> REGIONS = new ArrayList<>();

    @SideOnly(Side.CLIENT)
    public static Region CLIENT_REGION;
    @SideOnly(Side.CLIENT)
    public static boolean VIEW_REGIONS;

    public static void load(File saveRoot) {
        // Cleared before the file check, so a save without the file ends with no regions instead
        // of keeping those of the previous save.
        REGIONS.clear();
        File file = new File(saveRoot, "data" + File.separator + CraftfallEssentials.MODID + File.separator + "regions.json");
        if (!file.isFile()) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            // The file must hold a JSON array at top level, and each element goes to the Region
            // constructor unchanged; an I/O error is rethrown unchecked.
            for (JsonElement element : GSON.fromJson(reader, JsonArray.class)) {
                REGIONS.add(new Region(element));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Only EntityPlayerMP instances are sent the packet, because the send call takes that
        // type.
        if (event.player instanceof EntityPlayerMP) {
            CEPacketDispatcher.sendTo(new MessageSyncRegions(REGIONS), (EntityPlayerMP) event.player);
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        // Runs once per tick, in the END phase, and does nothing while no player exists.
        if (event.phase != TickEvent.Phase.END || mc.field_71439_g == null) {
            return;
        }
        // BlockPos built from doubles floors each coordinate, so a player at x = -0.3 counts as
        // being in block -1.
        BlockPos pos = new BlockPos(mc.field_71439_g.field_70165_t, mc.field_71439_g.field_70163_u, mc.field_71439_g.field_70161_v);
        Region region = null;
        for (Region r : REGIONS) {
            if (r.contains(pos)) {
                region = r;
                break;
            }
        }
        // Reference comparison. The toast and sounds fire only on a change, so staying in one
        // region does not repeat them each tick. Leaving into no region clears CLIENT_REGION
        // silently, and entering the same region again later fires them again.
        if (region != CLIENT_REGION) {
            CLIENT_REGION = region;
            if (region != null) {
                mc.func_193033_an().func_192988_a(new RegionToast(region));
                for (RegionSound sound : region.getSounds()) {
                    mc.func_147118_V().func_147682_a(sound.makeSound(region));
                }
            }
        }
    }

    /**
     * Draws the edges of every region's boxes while the view is on.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onRenderWorld(RenderWorldLastEvent event) {
        if (!VIEW_REGIONS) {
            return;
        }
        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder buffer = tessellator.func_178180_c();
        for (Region region : REGIONS) {
            for (BlockPos[] box : region.getBoxes()) {
                // Each box is its own batch of line pairs (two vertices per edge), drawn by the
                // tessellator once its 12 edges are added.
                buffer.func_181668_a(GL11.GL_LINES, DefaultVertexFormats.field_181705_e);
                for (int edge = 0; edge < 12; edge++) {
                    // Edges 0-3 run along axis 0, 4-7 along axis 1 and 8-11 along axis 2; the low
                    // two bits pick one of the four parallel edges. For example, edge 6 gives axis
                    // 1, a = 0, b = 1.
                    int axis = edge / 4, a = edge & 1, b = (edge >> 1) & 1;
                    double[] from = corner(box, axis, 0, a, b), to = corner(box, axis, 1, a, b);
                    buffer.func_181662_b(from[0], from[1], from[2]).func_181675_d();
                    buffer.func_181662_b(to[0], to[1], to[2]).func_181675_d();
                }
                tessellator.func_78381_a();
            }
        }
    }

    /**
     * A box corner: along the edge's axis at its start or end, elsewhere at the low or high side.
     */
    private static double[] corner(BlockPos[] box, int axis, int along, int a, int b) {
        // Trace for axis 1, a = 0, b = 1 with box (0,0,0)-(2,3,4): sides become {1, along, 0}, so
        // along = 0 gives (3,0,0) and along = 1 gives (3,4,0), one vertical edge of the box.
        int[] sides = new int[3];
        sides[axis] = along;
        sides[(axis + 1) % 3] = a;
        sides[(axis + 2) % 3] = b;
        // A low side takes box[0] directly; a high side takes box[1] plus 1, so the edge lies on
        // the far face of the last included block.
        return new double[] {
                sides[0] == 0 ? box[0].func_177958_n() : box[1].func_177958_n() + 1,
                sides[1] == 0 ? box[0].func_177956_o() : box[1].func_177956_o() + 1,
                sides[2] == 0 ? box[0].func_177952_p() : box[1].func_177952_p() + 1};
    }
}
