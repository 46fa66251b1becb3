// Stand-in for Lucraft Core's EntityItemIndestructible: a dropped item nothing can destroy.
package lucraft.mods.lucraftcore.infinity;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItemIndestructible extends EntityItem {
    public EntityItemIndestructible(World worldIn) { super(worldIn); }
    public EntityItemIndestructible(World worldIn, double x, double y, double z, ItemStack stack) { super(worldIn, x, y, z, stack); }
}
