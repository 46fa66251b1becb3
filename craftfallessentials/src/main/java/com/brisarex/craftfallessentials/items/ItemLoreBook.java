/*
 * Single-stack lore book that stores one lore entry's unique key under the LoreBook tag. The
 * creative tab lists one book for each entry of every category, and the tooltip shows the entry
 * title. Right-clicking on the server unlocks the entry in the player's Craftfall data, consumes
 * the book and syncs that data to the client.
 */
package com.brisarex.craftfallessentials.items;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.capability.ICraftfallData;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageSyncCraftfallData;
import com.brisarex.craftfallessentials.util.LoreBookUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class ItemLoreBook extends ItemBase {

    public ItemLoreBook(String name) {
        super(name);
        this.func_77637_a(CraftfallEssentials.CREATIVE_TAB);
        // Books never stack, so each stack names exactly one entry.
        this.func_77625_d(1);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (!this.func_194125_a(tab))
            return;

        // Walks categories in map order and entries in list order, adding one tagged book for each
        // entry.
        LoreBookUtil.CATEGORIES.values().forEach(category -> category.getEntries().forEach(entry -> {
            ItemStack stack = new ItemStack(this);
            setLoreEntry(stack, entry);
            items.add(stack);
        }));
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        LoreBookUtil.LoreEntry entry = getLoreEntry(stack);

        if (entry != null) {
            tooltip.add(entry.getTitle().func_150254_d());

            // The unique key is shown only when advanced tooltips are on.
            if (flagIn.func_194127_a()) {
                tooltip.add("" + TextFormatting.DARK_GRAY + TextFormatting.ITALIC + entry.getUniqueKey());
            }
        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        // Unlocking runs only on the server; the client returns PASS and relies on the later sync.
        if (worldIn.field_72995_K)
            return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn));

        ItemStack stack = playerIn.func_184586_b(handIn);
        LoreBookUtil.LoreEntry entry = getLoreEntry(stack);

        if (entry == null)
            return new ActionResult<>(EnumActionResult.PASS, stack);

        // The player must carry the Craftfall data capability, because it is used without a null
        // check.
        ICraftfallData data = playerIn.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);

        // A false result keeps the book in hand and returns FAIL.
        if (data.unlockLoreBook(entry, true)) {
            // Empties the held stack in addition to returning an empty result.
            stack.func_190920_e(0);

            if (playerIn instanceof EntityPlayerMP) {
                // Sends the player's full data so their client sees the unlocked entry.
                CEPacketDispatcher.sendTo(new MessageSyncCraftfallData(playerIn), (EntityPlayerMP) playerIn);
            }

            return new ActionResult<>(EnumActionResult.SUCCESS, ItemStack.field_190927_a);
        } else
            return new ActionResult<>(EnumActionResult.FAIL, stack);
    }

    public LoreBookUtil.LoreEntry getLoreEntry(ItemStack stack) {
        // A stack without a tag has no entry; otherwise the stored key is looked up, and callers
        // treat a null result as no entry.
        return stack.func_77942_o() ? LoreBookUtil.getByUniqueId(stack.func_77978_p().func_74779_i("LoreBook")) : null;
    }

    public void setLoreEntry(ItemStack stack, LoreBookUtil.LoreEntry entry) {
        if (!stack.func_77942_o())
            stack.func_77982_d(new NBTTagCompound());
        // Overwrites any key stored earlier.
        stack.func_77978_p().func_74778_a("LoreBook", entry.getUniqueKey());
    }
}
