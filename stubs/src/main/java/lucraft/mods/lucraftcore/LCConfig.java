// Stand-in for Lucraft Core's LCConfig: the setting the mod reads.
package lucraft.mods.lucraftcore;

public class LCConfig {
    public static final Infinity infinity = new Infinity();

    public static class Infinity {
        public boolean fingersOnGauntlet = true;
    }
}
