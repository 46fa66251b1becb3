// Stand-in for Minecraft 1.12.2's ItemTool: a tool of a material, fast on the materials it suits,
// wearing down as it is used.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.Set;
import java.util.UUID;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemTool extends Item {
    private static final UUID ATTACK_DAMAGE_MODIFIER = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    private static final UUID ATTACK_SPEED_MODIFIER = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");

    private final Set<Material> effectiveOn;
    protected float field_77864_a;
    protected float field_77865_bY;
    protected float field_185065_c;
    protected Item.ToolMaterial field_77862_b;

    /**
     * Minecraft's constructor also puts the tool in the tools creative tab; this sets no tab.
     */
    protected ItemTool(float attackDamageIn, float attackSpeedIn, Item.ToolMaterial materialIn, Set<Material> effectiveMaterials) {
        field_77862_b = materialIn;
        effectiveOn = effectiveMaterials;
        func_77656_e(materialIn.func_77997_a());
        field_77864_a = materialIn.func_77998_b();
        field_77865_bY = attackDamageIn + materialIn.func_78000_c();
        field_185065_c = attackSpeedIn;
    }

    /**
     * Minecraft checks Forge tool classes and a set of blocks here; this checks only the block's
     * material against the set.
     */
    @Override public float func_150893_a(ItemStack stack, IBlockState state) { return effectiveOn.contains(state.func_185904_a()) ? field_77864_a : 1.0F; }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        if (!worldIn.field_72995_K && state.func_185887_b(worldIn, pos) != 0.0F) stack.func_77972_a(1, entityLiving);
        return true;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(slot, stack);
        if (slot == EntityEquipmentSlot.MAINHAND) {
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(ATTACK_DAMAGE_MODIFIER, "Tool modifier", field_77865_bY, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(ATTACK_SPEED_MODIFIER, "Tool modifier", field_185065_c, 0));
        }
        return multimap;
    }
}
