/*
 * An action ability that either drops an ItemFakeItem built from a stored ItemStack or lets the
 * stored stack be chosen. The stack lives in the ITEM data entry, which drawIcon renders as the
 * icon. When the stored stack is itself an ItemFakeItem, or func_70093_af() is true, action does
 * not drop. In that case a server player is sent MessageOpenFakeItemGui carrying this ability, and
 * in every other case a random stack from all registered items is stored. Only the remaining case
 * drops and returns true.
 */
package com.brisarex.craftfallessentials.abilities;

import com.brisarex.craftfallessentials.init.CEItems;
import com.brisarex.craftfallessentials.items.ItemFakeItem;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageOpenFakeItemGui;

import java.util.Random;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityData;
import lucraft.mods.lucraftcore.superpowers.abilities.data.AbilityDataItemStack;
import lucraft.mods.lucraftcore.superpowers.abilities.supplier.EnumSync;
import lucraft.mods.lucraftcore.util.helper.LCEntityHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class AbilityFakeItem extends AbilityAction {

    public static final AbilityData<ItemStack> ITEM = new AbilityDataItemStack("item").setSyncType(EnumSync.SELF);

    public AbilityFakeItem(EntityLivingBase entity) {
        super(entity);

    }

    @Override
    public void registerData() {
        super.registerData();
        // The default stack is an ItemFakeItem, so the first action call goes to selection rather
        // than dropping.
        this.dataManager.register(ITEM, new ItemStack(CEItems.FAKE_ITEM));
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void drawIcon(Minecraft mc, Gui gui, int x, int y) {
        float zLevel = Minecraft.func_71410_x().func_175599_af().field_77023_b;
        mc.func_175599_af().field_77023_b = -100.5F;
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(x, y, 0F);
        mc.func_175599_af().func_175042_a(this.dataManager.get(ITEM), 0, 0);
        GlStateManager.func_179121_F();
        mc.func_175599_af().field_77023_b = zLevel;
    }

    @Override
    public boolean action() {
        // Without this check a fake item would be wrapped inside another fake item.
        if(this.dataManager.get(ITEM).func_77973_b() instanceof ItemFakeItem) {
        	if (entity instanceof EntityPlayerMP) {
        		CEPacketDispatcher.sendTo(new MessageOpenFakeItemGui(this), (EntityPlayerMP) entity);
        	} else {
        		// Each registered item adds its sub-stacks for CreativeTabs.field_78027_g, so one
        		// item can add several entries; nextInt needs the list to be non-empty.
        		NonNullList<ItemStack> list = NonNullList.func_191196_a();

        		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
        			item.func_150895_a(CreativeTabs.field_78027_g, list);
        		}
        		this.dataManager.set(ITEM, list.get(new Random().nextInt(list.size())));
        	}
        
        	// False marks that nothing was dropped.
        	return false;
        }
    	if (entity.func_70093_af()) {
        	if (entity instanceof EntityPlayerMP) {
        		CEPacketDispatcher.sendTo(new MessageOpenFakeItemGui(this), (EntityPlayerMP) entity);
        	} else {
        		NonNullList<ItemStack> list = NonNullList.func_191196_a();

        		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
        			item.func_150895_a(CreativeTabs.field_78027_g, list);
        		}
        		this.dataManager.set(ITEM, list.get(new Random().nextInt(list.size())));
        	}
        	return false;
        }
    	
        // The dropped stack is built from func_77946_l() of the stored stack and spawned at half
        // the entity's field_70131_O.
        LCEntityHelper.entityDropItem(this.entity, ItemFakeItem.create(this.dataManager.get(ITEM).func_77946_l()), this.entity.field_70131_O / 2.0F, false);
        return true;
    }

}
