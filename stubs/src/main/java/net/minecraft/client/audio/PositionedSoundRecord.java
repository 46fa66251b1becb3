// Stand-in for Minecraft 1.12.2's PositionedSoundRecord: a sound played once at a position.
package net.minecraft.client.audio;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class PositionedSoundRecord extends PositionedSound {
    public static PositionedSoundRecord func_184371_a(SoundEvent soundIn, float pitchIn) { return new PositionedSoundRecord(soundIn, SoundCategory.MASTER, 0.25F, pitchIn, 0.0F, 0.0F, 0.0F); }
    public PositionedSoundRecord(SoundEvent soundIn, SoundCategory categoryIn, float volumeIn, float pitchIn, float xIn, float yIn, float zIn) {
        super(soundIn, categoryIn);
        field_147662_b = volumeIn;
        field_147663_c = pitchIn;
        field_147660_d = xIn;
        field_147661_e = yIn;
        field_147658_f = zIn;
    }
}
