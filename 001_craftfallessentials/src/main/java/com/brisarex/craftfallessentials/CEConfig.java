package com.brisarex.craftfallessentials;

import net.minecraftforge.common.config.Config;

@Config(modid = CraftfallEssentials.MODID)
public class CEConfig {

    @Config.Comment("The server rules, as a JSON text component.")
    public static String RULES = "[{\"text\":\"1. Be kind to other players.\\n\",\"color\":\"gold\"},{\"text\":\"2. No griefing or cheating.\",\"color\":\"gold\"}]";

    @Config.Comment("Whether incoming chat has its banned words hidden.")
    public static boolean BLOCK_BANNED_WORDS = true;

    @Config.Comment("The words hidden from incoming chat while BLOCK_BANNED_WORDS is on.")
    public static String[] BANNED_WORDS = {"darn", "heck", "frick"};

    @Config.Comment("Whether travel to the Nether and the End is cancelled.")
    public static boolean DIM_DISABLED = false;

    public static class CEConfigClient {

        @Config.Comment("Whether the Celios device can be opened.")
        public static boolean CELIOS_DEVICE = true;
    }
}
