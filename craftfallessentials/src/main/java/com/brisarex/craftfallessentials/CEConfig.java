/*
 * Holds the mod's settings as public static fields that Forge's @Config annotation binds to the
 * mod's config file, so the values written here are only defaults until the file is read. RULES is
 * escaped JSON text. Lists are plain string arrays, and each WARPS entry packs eight
 * semicolon-separated parts. CELIOS_DEVICE sits apart in the nested CEConfigClient class.
 */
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

    @Config.Comment("The device's warps: key;display name;icon x;icon y;dimension;x;y;z (icon -1 for none).")
    public static String[] WARPS = {"spawn;Spawn;0;0;0;0;64;0", "market;Market;1;0;0;120;64;-40", "home;Home;-1;-1;0;0;64;0"};

    @Config.Comment("The news items the device lists.")
    public static String[] NEWS = {"Welcome to Craftfall!", "The market opens this weekend, with stalls for every trade and music on the square."};

    public static class CEConfigClient {

        @Config.Comment("Whether the Celios device can be opened.")
        public static boolean CELIOS_DEVICE = true;
    }
}
