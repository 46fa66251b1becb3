/*
 * Client-only handler that draws CHUNK_GUI_INFO centred across the screen, a quarter of the way
 * down, for as many client ticks as CHUNK_GUI_INFO_TIMER holds. Nothing in this class sets either
 * field. The tick handler counts the timer down and the overlay handler draws only while it is
 * above zero.
 */
package com.brisarex.craftfallessentials.util;

import com.brisarex.craftfallessentials.CraftfallEssentials;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The chunk info text on the in-game overlay, shown while its timer runs.
 */
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = CraftfallEssentials.MODID)
public class ClientUtil {

    public static ITextComponent CHUNK_GUI_INFO;
    /**
     * Counted in client ticks; the decrement stops at zero, so the value never goes negative here.
     */
    public static int CHUNK_GUI_INFO_TIMER;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END && CHUNK_GUI_INFO_TIMER > 0) {
            CHUNK_GUI_INFO_TIMER--;
        }
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Only on the post event of the ALL element, so the text is drawn once per frame, over the
        // rest of the overlay.
        if (event.getType() == RenderGameOverlayEvent.ElementType.ALL && CHUNK_GUI_INFO_TIMER > 0 && CHUNK_GUI_INFO != null) {
            Minecraft mc = Minecraft.func_71410_x();
            String text = CHUNK_GUI_INFO.func_150254_d();
            // x = (screen width - text width) / 2 centres the text, e.g. a width of 320 and text
            // 100 wide gives 110; y is a quarter of the screen height.
            mc.field_71466_p.func_175063_a(text, (event.getResolution().func_78326_a() - mc.field_71466_p.func_78256_a(text)) / 2, event.getResolution().func_78328_b() / 4, 0xFFFFFF);
        }
    }
}
