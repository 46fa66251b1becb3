package com.brisarex.craftfallessentials.util.handler;

import com.brisarex.craftfallessentials.client.gui.GuiCutscene;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Cutscenes by id. Register one with {@link #registerCutscene} on both sides, send it to a player
 * with MessageCutscene, and his client plays it in a GuiCutscene.
 */
public class CutsceneHandler {

    private static final BiMap<ResourceLocation, Cutscene> CUTSCENES = HashBiMap.create();

    public static Cutscene registerCutscene(ResourceLocation id, Cutscene cutscene) {
        CUTSCENES.put(id, cutscene);
        return cutscene;
    }

    public static Cutscene getCutscene(ResourceLocation id) {
        return CUTSCENES.get(id);
    }

    public static ResourceLocation getIdForCutscene(Cutscene cutscene) {
        return CUTSCENES.inverse().get(cutscene);
    }

    @SideOnly(Side.CLIENT)
    public static void playCutscene(Cutscene cutscene, boolean pause) {
        Minecraft.func_71410_x().func_147108_a(new GuiCutscene(cutscene, pause));
    }

    public static class Cutscene {
        private final String url;

        /**
         * The video's location as the video library opens it: a file path.
         */
        public Cutscene(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
