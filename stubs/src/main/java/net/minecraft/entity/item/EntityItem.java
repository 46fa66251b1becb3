// Stand-in for Minecraft 1.12.2's EntityItem: an item stack lying in the world. Each tick it calls
// Heroes Expansion's IEntityItemTickable hook when its item has one. On the server, once 10 ticks
// old, it goes into the inventory of each player whose box, grown by 1, 0.5 and 1, it touches;
// what does not fit stays.
package net.minecraft.entity.item;

import java.util.ArrayList;
import lucraft.mods.heroesexpansion.util.items.IEntityItemTickable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;

    public EntityItem(World worldIn) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn);
        func_70107_b(x, y, z);
        item = stack;
    }

    public ItemStack func_92059_d() { return item; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (item.func_190926_b()) func_70106_y();
        else if (item.func_77973_b() instanceof IEntityItemTickable) ((IEntityItemTickable) item.func_77973_b()).onEntityItemTick(field_70170_p, this, field_70165_t, field_70163_u, field_70161_v);
        if (field_70170_p.field_72995_K || field_70173_aa < 10) return;
        for (EntityPlayer player : new ArrayList<>(field_70170_p.field_73010_i))
            if (!item.func_190926_b() && player.func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D).func_72326_a(func_174813_aQ())) player.field_71071_by.func_70441_a(item);
        if (item.func_190926_b()) func_70106_y();
    }

    @Override protected void func_70088_a() {}
    @Override protected void func_70037_a(NBTTagCompound compound) { item = new ItemStack(compound.func_74775_l("Item")); }
    @Override protected void func_70014_b(NBTTagCompound compound) { compound.func_74782_a("Item", item.func_77955_b(new NBTTagCompound())); }
}
