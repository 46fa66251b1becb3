// Stand-in for Minecraft 1.12.2's GlStateManager: the state calls the mod makes; all do nothing.
package net.minecraft.client.renderer;

public final class GlStateManager {
    private GlStateManager() {}

    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179096_D() {}
    public static void func_179128_n(int mode) {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179137_b(double x, double y, double z) {}
    public static void func_179152_a(float x, float y, float z) {}
    public static void func_179114_b(float angle, float x, float y, float z) {}
    /**
     * Only the three-argument colour call is recorded, and this one sets no GL state, unlike
     * Minecraft.
     */
    public static void func_179131_c(float red, float green, float blue, float alpha) {}
    /** The colours set, kept so that a tint can be seen. */
    public static final java.util.List<float[]> colors = new java.util.ArrayList<>();
    /**
     * Minecraft sets the GL colour with alpha 1, while this stub only records the three values.
     */
    public static void func_179124_c(float red, float green, float blue) { colors.add(new float[] {red, green, blue}); }
    public static void func_179147_l() {}
    public static void func_179084_k() {}
    public static void func_179112_b(int src, int dst) {}
    public static void func_179120_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {}
    public static void func_187401_a(SourceFactor src, DestFactor dst) {}
    public static void func_187428_a(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {}
    public static void func_179090_x() {}
    public static void func_179098_w() {}
    public static void func_179118_c() {}
    public static void func_179141_d() {}
    public static void func_179140_f() {}
    public static void func_179145_e() {}
    public static void func_179091_B() {}
    public static void func_179101_C() {}
    public static void func_179106_n() {}
    public static void func_179129_p() {}
    public static void func_179103_j(int mode) {}
    public static void func_179132_a(boolean flag) {}
    public static void func_179143_c(int func) {}

    public enum SourceFactor { ZERO, ONE, SRC_COLOR, SRC_ALPHA }

    public enum DestFactor { ZERO, ONE, ONE_MINUS_SRC_ALPHA }
}
