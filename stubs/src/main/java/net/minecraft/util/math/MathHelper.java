// Stand-in for Minecraft 1.12.2's MathHelper: float trigonometry from a table, floors, clamps and angle wrapping.
package net.minecraft.util.math;

public class MathHelper {
    // Minecraft's sin and cos read a 65536-step table of one turn, so results match the game's rounding.
    private static final float[] SIN = new float[65536];
    static { for (int i = 0; i < SIN.length; i++) SIN[i] = (float) Math.sin(i * Math.PI * 2.0 / 65536.0); }
    private static final float STEPS_PER_RADIAN = 10430.378F; // 65536 / (2 pi)

    public static float func_76126_a(float r) { return SIN[(int) (r * STEPS_PER_RADIAN) & 65535]; }
    public static float func_76134_b(float r) { return SIN[(int) (r * STEPS_PER_RADIAN + 16384.0F) & 65535]; }
    public static float func_76133_a(double v) { return (float) Math.sqrt(v); }

    public static int func_76128_c(double v) { int i = (int) v; return v < i ? i - 1 : i; }

    public static float func_76131_a(float v, float min, float max) { return v < min ? min : v > max ? max : v; }

    public static int func_76130_a(int v) { return v >= 0 ? v : -v; }


}
