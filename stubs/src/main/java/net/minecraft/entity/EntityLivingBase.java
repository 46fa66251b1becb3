// Stand-in for Minecraft 1.12.2's EntityLivingBase: an entity that lives, with hands and equipment.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<>();

    public EntityLivingBase(World worldIn) { super(worldIn); }

    /**
     * Any attribute gets an instance at its default the first time it is asked for here; in
     * vanilla only registered attributes have an instance, and others give null.
     */
    public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.computeIfAbsent(attribute, IAttributeInstance::new); }

    @Override protected void func_70088_a() {}
    public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }
    public ItemStack func_184607_cu() { return ItemStack.field_190927_a; }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) { return ItemStack.field_190927_a; }
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {}
    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }
    public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }
    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb(); }
    public void func_184611_a(EnumHand hand, ItemStack stack) { func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack); }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    public void func_70636_d() {}
}
