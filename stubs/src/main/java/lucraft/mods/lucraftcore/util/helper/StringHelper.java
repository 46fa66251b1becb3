// Stand-in for Lucraft Core's StringHelper: translation of a language key.
package lucraft.mods.lucraftcore.util.helper;

import net.minecraft.util.text.translation.I18n;

public class StringHelper {
    public static String translateToLocal(String key) { return I18n.func_74838_a(key); }
    public static String translateToLocal(String key, Object... args) { return I18n.func_74837_a(key, args); }
}
