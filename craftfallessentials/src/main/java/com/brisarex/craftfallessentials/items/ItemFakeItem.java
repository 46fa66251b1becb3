/*
 * Disguise item that stores another stack under the FakedItem tag. Until FinishedFaking is set, it
 * reports that stack's name, armor slots, mod id and registry name as its own and hides its tag
 * count from tooltips. On the server it eventually reveals itself by setting FinishedFaking and
 * dropping the stored stack. After that it can be used once, which plays a bubbling effect and
 * empties the hand.
 */
package com.brisarex.craftfallessentials.items;

import com.brisarex.craftfallessentials.abilities.AbilityTurnIntoBubbles;
import com.brisarex.craftfallessentials.init.CEItems;
import com.brisarex.craftfallessentials.init.CESounds;

import java.util.Random;

import javax.annotation.Nullable;

import lucraft.mods.lucraftcore.util.helper.PlayerHelper;
import lucraft.mods.lucraftcore.util.sounds.LCSoundEvents;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemFakeItem extends Item {

    /**
     * Left empty so no stack of this item is listed in creative tabs.
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {

    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // Revealed stacks use their own name; every other stack, including one with no tag, shows
        // the faked stack's name.
        if (stack.func_77942_o() && stack.func_77978_p().func_74767_n("FinishedFaking"))
            return super.func_77653_i(stack);
        else
            return getFakedItem(stack).func_82833_r();
    }

    @Override
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) {
        if (stack.func_77942_o() && stack.func_77978_p().func_74767_n("FinishedFaking"))
            return super.isValidArmor(stack, armorType, entity);
        else {
            ItemStack faked = getFakedItem(stack);
            // Asks the faked item about the faked stack, so a disguised chestplate passes the
            // chest-slot check.
            return faked.func_77973_b().isValidArmor(faked, armorType, entity);
        }
    }

    @Nullable
    @Override
    public String getCreatorModId(ItemStack itemStack) {
        if (itemStack.func_77942_o() && itemStack.func_77978_p().func_74767_n("FinishedFaking"))
            return super.getCreatorModId(itemStack);
        else
            return getFakedItem(itemStack).func_77973_b().getRegistryName().func_110624_b();
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // Only a slot or item change replays the equip animation, so the tag rewrite on reveal
        // does not make the held item bob.
        return slotChanged || oldStack.func_77973_b() != newStack.func_77973_b();
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Checked on the server every 1200 ticks of the holder's counter with a 1 in 10 chance, so
        // about 12000 ticks on average before it finishes; the client gets the new tag.
        if (!worldIn.field_72995_K && entityIn.field_70173_aa % 1200 == 0) {
            if (new Random().nextInt(10) == 0) {
                // Reuses the stack's tag when present; the setTagCompound call below is what
                // attaches a freshly made one.
                NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
                // Stacks that are already revealed are skipped, so the sound plays only once per
                // stack.
                if (!nbt.func_74767_n("FinishedFaking")) {
                    nbt.func_74757_a("FinishedFaking", true);
                    // Drops the stored stack, so from here on every override falls back to this
                    // item's own behaviour.
                    nbt.func_82580_o("FakedItem");
                    stack.func_77982_d(nbt);

                    // Played through PlayerHelper at the holder's mid-height with volume 50.
                    PlayerHelper.playSoundToAll(worldIn, entityIn.field_70165_t, entityIn.field_70163_u + entityIn.field_70131_O / 2.0, entityIn.field_70161_v, 50, LCSoundEvents.USE_INFINITY_GAUNTLET, SoundCategory.PLAYERS);
                }
            }
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);

        // Only a revealed stack does anything; a disguised one returns PASS with the stack
        // unchanged.
        if (stack.func_77942_o() && stack.func_77978_p().func_74767_n("FinishedFaking")) {
            PlayerHelper.playSoundToAll(worldIn, playerIn.field_70165_t, playerIn.field_70163_u + playerIn.field_70131_O / 2.0, playerIn.field_70161_v, 50, CESounds.REALITY_STONE_BUBBLING, SoundCategory.PLAYERS);
            AbilityTurnIntoBubbles.spawnParticles(worldIn, playerIn.func_174813_aQ(), 20);

            // Returning the empty stack replaces the held one, which consumes the revealed item.
            return new ActionResult<>(EnumActionResult.SUCCESS, ItemStack.field_190927_a);
        } else
            return new ActionResult<>(EnumActionResult.PASS, stack);
    }

    // HELPER METHODS

    public static ItemStack getFakedItem(ItemStack stack) {
        // Returns empty without a tag or a FakedItem compound, and for a fake wrapping another
        // fake, so the delegating methods never recurse.
        if (stack.func_77973_b() instanceof ItemFakeItem && stack.func_77942_o()) {
            // Rebuilds a stack from the stored compound, the form that setFakedItem writes with
            // serializeNBT.
            ItemStack fakedStack = new ItemStack(stack.func_77978_p().func_74775_l("FakedItem"));
            return fakedStack.func_77973_b() instanceof ItemFakeItem ? ItemStack.field_190927_a : fakedStack;
        } else
            return ItemStack.field_190927_a;
    }

    /**
     * Mutates and returns the same stack and replaces any earlier FakedItem. FinishedFaking is
     * left untouched, so a new fake starts disguised.
     */
    public static ItemStack setFakedItem(ItemStack fakeItem, ItemStack fakedItem) {
        if (!fakeItem.func_77942_o())
            fakeItem.func_77982_d(new NBTTagCompound());
        fakeItem.func_77978_p().func_74782_a("FakedItem", fakedItem.serializeNBT());
        return fakeItem;
    }

    @SideOnly(Side.CLIENT)
    @Mod.EventBusSubscriber(modid = "craftfallessentials", value = Side.CLIENT)
    public static class EventHandler {

        @SubscribeEvent
        public static void onTooltip(ItemTooltipEvent e) {
            if (e.getItemStack().func_77973_b() instanceof ItemFakeItem) {
                // Stacks with no tag, or already revealed ones, keep their normal tooltip.
                if (!e.getItemStack().func_77942_o() || e.getItemStack().func_77978_p().func_74767_n("FinishedFaking"))
                    return;
                // Finds the registry-name line by exact text and, if it is present, swaps in the
                // faked item's registry name.
                int index = e.getToolTip().indexOf(TextFormatting.DARK_GRAY + Item.field_150901_e.func_177774_c(e.getItemStack().func_77973_b()).toString());
                if (index >= 0) {
                    e.getToolTip().set(index, TextFormatting.DARK_GRAY + Item.field_150901_e.func_177774_c(getFakedItem(e.getItemStack()).func_77973_b()).toString());
                }
                // Rebuilds the tag-count line from the same key count the tooltip used, for
                // example 1 for a tag holding only FakedItem, so remove matches it exactly.
                String tag = (TextFormatting.DARK_GRAY + I18n.func_74837_a("item.nbt_tags", e.getItemStack().func_77978_p().func_150296_c().size()));
                e.getToolTip().remove(tag);
            }
        }

    }

    // STACK CREATION
    public static ItemStack create(ItemStack faked) {
        // New stack of the registered fake item wrapping the given stack, still disguised.
        return setFakedItem(new ItemStack(CEItems.FAKE_ITEM), faked);
    }

}
