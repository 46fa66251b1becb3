// Stand-in for Minecraft 1.12.2's PositionedSound: a sound event at a position; nothing is heard.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class PositionedSound implements ISound {
    protected final ResourceLocation field_147664_a;
    protected final SoundCategory field_184368_b;
    protected float field_147662_b = 1.0F, field_147663_c = 1.0F;
    protected float field_147660_d, field_147661_e, field_147658_f;
    protected boolean field_147659_g;
    protected int field_147665_h;

    protected PositionedSound(SoundEvent soundIn, SoundCategory categoryIn) {
        field_147664_a = soundIn.func_187503_a();
        field_184368_b = categoryIn;
    }

    @Override public ResourceLocation func_147650_b() { return field_147664_a; }
    /**
     * Returns the volume as set; Minecraft multiplies it by the volume of the sound chosen when it
     * plays.
     */
    public float func_147653_e() { return field_147662_b; }
    public float func_147649_g() { return field_147660_d; }
    public float func_147651_i() { return field_147658_f; }
}
