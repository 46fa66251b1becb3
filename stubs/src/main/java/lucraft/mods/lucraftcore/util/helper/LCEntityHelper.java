// Stand-in for Lucraft Core's LCEntityHelper: drops a stack from an entity.
package lucraft.mods.lucraftcore.util.helper;

import lucraft.mods.lucraftcore.infinity.EntityItemIndestructible;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;

public class LCEntityHelper {
    public static EntityItem entityDropItem(Entity entity, ItemStack stack, float offsetY, boolean indestructible) {
        if (stack.func_190926_b() || entity.field_70170_p.field_72995_K) return null;
        double y = entity.field_70163_u + offsetY;
        EntityItem item = indestructible ? new EntityItemIndestructible(entity.field_70170_p, entity.field_70165_t, y, entity.field_70161_v, stack) : new EntityItem(entity.field_70170_p, entity.field_70165_t, y, entity.field_70161_v, stack);
        entity.field_70170_p.func_72838_d(item);
        return item;
    }
}
