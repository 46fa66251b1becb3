// Stand-in for Minecraft 1.12.2's GameSettings: the client's key bindings (LWJGL key codes).
package net.minecraft.client.settings;

import java.util.Arrays;

public class GameSettings {
    public boolean field_74319_N;
    public KeyBinding field_74351_w = new KeyBinding("key.forward", 17, "key.categories.movement");
    public KeyBinding field_74370_x = new KeyBinding("key.left", 30, "key.categories.movement");
    public KeyBinding field_74368_y = new KeyBinding("key.back", 31, "key.categories.movement");
    public KeyBinding field_74366_z = new KeyBinding("key.right", 32, "key.categories.movement");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
    /**
     * Minecraft's list holds every vanilla binding, but this stub lists only these seven.
     */
    public KeyBinding[] field_74324_K = { field_74351_w, field_74370_x, field_74368_y, field_74366_z, field_74314_A, field_74311_E, field_151445_Q };

    public void addKeyBinding(KeyBinding key) {
        field_74324_K = Arrays.copyOf(field_74324_K, field_74324_K.length + 1);
        field_74324_K[field_74324_K.length - 1] = key;
    }
}
