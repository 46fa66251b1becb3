// Stand-in for Minecraft 1.12.2's Material: what a block is made of.
package net.minecraft.block.material;

/**
 * This stub holds only solid, opaque and replaceable flags set directly, whereas Minecraft's
 * Material takes a map colour and has more properties, such as push reaction.
 */
public class Material {
    public static final Material field_151579_a = new Material(false, false, true);
    public static final Material field_151577_b = new Material(true, true, false);
    public static final Material field_151578_c = new Material(true, true, false);
    public static final Material field_151575_d = new Material(true, true, false);
    public static final Material field_151576_e = new Material(true, true, false);
    public static final Material field_151573_f = new Material(true, true, false);
    public static final Material field_151580_n = new Material(true, true, false);
    public static final Material field_151584_j = new Material(true, false, false);
    public static final Material field_151592_s = new Material(true, false, false);
    public static final Material field_76233_E = new Material(true, true, false);
    public static final Material field_151597_y = new Material(false, false, true);

    private final boolean solid, opaque, replaceable;

    public Material(boolean solid, boolean opaque, boolean replaceable) {
        this.solid = solid;
        this.opaque = opaque;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() { return solid; }
    public boolean func_76222_j() { return replaceable; }
}
