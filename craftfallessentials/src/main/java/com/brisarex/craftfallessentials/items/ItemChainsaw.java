/*
 * Energy-powered axe with a 100000-unit store in place of durability, where the bar shows the
 * spent fraction and mining and hits draw energy. A block break on the server also climbs and
 * harvests up to 20 wooden blocks straight above it. Below 200 stored the saw mines at base speed,
 * and below 400 it loses its attack damage modifier. The felling flag lives on the item instance,
 * so every stack of this item shares it while one column is cut.
 */
package com.brisarex.craftfallessentials.items;

import com.google.common.collect.Multimap;

import java.util.List;

import lucraft.mods.lucraftcore.util.energy.EnergyUtil;
import lucraft.mods.lucraftcore.util.items.ItemBaseEnergyStorage;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class ItemChainsaw extends ItemAxe {

    /**
     * Cost of one mined block; a hit requests twice this amount.
     */
    public static final int energyPerUse = 200;

    /**
     * Set while a column is felled: harvesting a block above calls this break handler again, and
     * those nested calls must neither climb nor charge.
     */
    private boolean felling;

    public ItemChainsaw(Item.ToolMaterial material, float damage, float speed) {
        super(material, damage, speed);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) {
        return new ItemBaseEnergyStorage.EnergyItemCapabilityProvider(stack, 100000);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {

        if (stack.hasCapability(CapabilityEnergy.ENERGY, null))
            tooltip.add(EnergyUtil.getFormattedEnergy((IEnergyStorage) stack.getCapability(CapabilityEnergy.ENERGY, null)));

    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {

        if (!stack.hasCapability(CapabilityEnergy.ENERGY, null))
            return 1;

        // Gives the spent fraction: with 25000 of 100000 stored, the bar reads 1 - 0.25 = 0.75.
        double damage = 1 - (double) stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored() / (double) stack.getCapability(CapabilityEnergy.ENERGY, null).getMaxEnergyStored();

        return damage;
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return true;
    }

    @Override
    public boolean isDamaged(ItemStack stack) {

        return true;

    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (!this.func_194125_a(tab))
            return;

        // Lists one empty stack and one stack filled to the capability's own maximum.
        ItemStack empty = new ItemStack(this);
        ItemStack full = new ItemStack(this);
        full.getCapability(CapabilityEnergy.ENERGY, null).receiveEnergy(full.getCapability(CapabilityEnergy.ENERGY, null).getMaxEnergyStored(), false);

        items.add(empty);
        items.add(full);
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) {
        // 1 is the base item speed, so an underpowered saw gets no axe speed bonus.
        if (stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored() < energyPerUse)
            return 1F;
        else
            return super.func_150893_a(stack, state);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Requests 400 per hit, the same amount used as the damage-modifier threshold.
        stack.getCapability(CapabilityEnergy.ENERGY, null).extractEnergy(energyPerUse * 2, false);
        return true;
    }

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
        // Skipped when the world flag is set, while a column is felled, or when the state's value
        // is zero.
        if (!worldIn.field_72995_K && !felling && (double) state.func_185887_b(worldIn, pos) != 0.0D) {
            int max = 20;
            if (entityLiving instanceof EntityPlayerMP) {
                // run() executes the loop on the calling thread, so the climb finishes before
                // felling is cleared and before the final charge.
                Thread t = new Thread(() -> {
                    int i = 0;
                    BlockPos logPos = pos;
                    // climb the log column while there is wood above and enough energy
                    while (worldIn.func_180495_p(logPos.func_177984_a()).func_185904_a() == Material.field_151575_d && i < max && stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored() >= energyPerUse) {
                        // Each block goes through the player's own harvest path, which can refuse
                        // it. A refused block still counts toward max, is not charged, and the
                        // climb continues past it.
                        if (((EntityPlayerMP) entityLiving).field_71134_c.func_180237_b(logPos.func_177984_a())) {
                            worldIn.func_175655_b(logPos.func_177984_a(), true);
                            // Charged once per harvested block: with three logs above and 2000
                            // stored, the loop takes 600 and the line after it takes 200, leaving
                            // 1200.
                            stack.getCapability(CapabilityEnergy.ENERGY, null).extractEnergy(energyPerUse, false);
                        }
                        logPos = logPos.func_177984_a();
                        i++;
                    }
                });
                // Set before running so the nested break calls made by harvesting skip this whole
                // branch. It is reset in finally so a failure during the climb cannot block later
                // climbs and charges.
                felling = true;
                try {
                    t.run();
                } finally {
                    felling = false;
                }
            }
            // Charge for the originally broken block; it also applies to non-player breakers,
            // which skip the climb.
            stack.getCapability(CapabilityEnergy.ENERGY, null).extractEnergy(energyPerUse, false);
        }
        return true;
    }

    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        Multimap multimap = super.getAttributeModifiers(slot, stack);
        // The threshold equals the cost of one hit, so the damage bonus is dropped whenever a hit
        // could not be paid in full.
        boolean lowEnergy = stack.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored() < energyPerUse * 2;

        if (lowEnergy) {
            // Removes every attack damage modifier from the map the parent returned for this slot.
            if (multimap.containsKey(SharedMonsterAttributes.field_111264_e.func_111108_a()))
                multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
        }

        return multimap;
    }
}
