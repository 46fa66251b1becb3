// Stand-in for Minecraft 1.12.2's SoundType: the sounds of a kind of block (never played).
package net.minecraft.block;

/**
 * This stub holds only volume and pitch; Minecraft's SoundType also holds break, step, place, hit
 * and fall sounds.
 */
public class SoundType {
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F);
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F);
    public static final SoundType field_185854_g = new SoundType(1.0F, 1.0F);

    public final float field_185860_m, field_185861_n;

    public SoundType(float volumeIn, float pitchIn) {
        field_185860_m = volumeIn;
        field_185861_n = pitchIn;
    }
}
