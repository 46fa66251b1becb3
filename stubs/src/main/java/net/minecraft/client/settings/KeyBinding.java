// Stand-in for Minecraft 1.12.2's KeyBinding: a named key with its held state and press count.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> KEYBIND_ARRAY = new ArrayList<>();

    private final String keyDescription;
    private final String keyCategory;
    private int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        keyDescription = description;
        this.keyCode = keyCode;
        keyCategory = category;
        KEYBIND_ARRAY.add(this);
    }

    /**
     * Key code 0 is matched here too; Minecraft ignores it in this method and the next.
     */
    public static void func_74507_a(int keyCode) { for (KeyBinding k : KEYBIND_ARRAY) if (k.keyCode == keyCode) k.pressTime++; }
    public static void func_74510_a(int keyCode, boolean pressed) { for (KeyBinding k : KEYBIND_ARRAY) if (k.keyCode == keyCode) k.pressed = pressed; }
    public static void func_74506_a() { for (KeyBinding k : KEYBIND_ARRAY) { k.pressed = false; k.pressTime = 0; } }

    public boolean func_151470_d() { return pressed; }
    public boolean func_151468_f() {
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
