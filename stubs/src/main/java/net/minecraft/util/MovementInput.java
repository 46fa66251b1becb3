// Stand-in for Minecraft 1.12.2's MovementInput: a client player's movement keys for the current tick.
package net.minecraft.util;

public class MovementInput {
    public float field_78902_a;   // strafe: positive is left
    public float field_192832_b;  // forward: positive is forward
    public boolean field_187255_c, field_187256_d, field_187257_e, field_187258_f; // forward, back, left, right keys held
    public boolean field_78901_c;  // jump
    public boolean field_78899_d;  // sneak

    /** Reads the keys into the fields; the base input has no keys and does nothing. */
    public void func_78898_a() {}
}
