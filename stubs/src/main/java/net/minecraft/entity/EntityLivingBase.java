// Stand-in for Minecraft 1.12.2's EntityLivingBase: an entity that lives and has a main hand.
package net.minecraft.entity;

import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World worldIn) { super(worldIn); }

    @Override protected void func_70088_a() {}
    public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    public void func_70636_d() {}
}
