// Stand-in for Forge's Constants: the NBT tag type ids that the mod names.
package net.minecraftforge.common.util;

public class Constants {

    public static class NBT {
        public static final int TAG_STRING = 8;
        public static final int TAG_COMPOUND = 10;
    }
}
