// Stand-in for Minecraft 1.12.2's MovementInputFromOptions: movement read from the key bindings.
package net.minecraft.util;

import net.minecraft.client.settings.GameSettings;

public class MovementInputFromOptions extends MovementInput {
    private final GameSettings field_78903_e;

    public MovementInputFromOptions(GameSettings gameSettingsIn) { field_78903_e = gameSettingsIn; }

    @Override
    public void func_78898_a() {
        field_187255_c = field_78903_e.field_74351_w.func_151470_d();
        field_187256_d = field_78903_e.field_74368_y.func_151470_d();
        field_187257_e = field_78903_e.field_74370_x.func_151470_d();
        field_187258_f = field_78903_e.field_74366_z.func_151470_d();
        field_192832_b = (field_187255_c ? 1 : 0) - (field_187256_d ? 1 : 0);
        field_78902_a = (field_187257_e ? 1 : 0) - (field_187258_f ? 1 : 0);
        field_78901_c = field_78903_e.field_74314_A.func_151470_d();
        field_78899_d = field_78903_e.field_74311_E.func_151470_d();
        if (field_78899_d) {
            field_78902_a *= 0.3F;
            field_192832_b *= 0.3F;
        }
    }
}
