/*
 * Infinity gauntlet variant whose main-hand use opens the mod's Celios gauntlet screen instead of
 * running the parent behaviour. Off-hand use falls through to the parent class.
 */
package com.brisarex.craftfallessentials.items;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.util.handler.CEGuiHandler;

import lucraft.mods.lucraftcore.infinity.items.ItemInfinityGauntlet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemCeliosGauntlet extends ItemInfinityGauntlet {

    public ItemCeliosGauntlet(String name) {
        super(name);
        this.func_77637_a(CraftfallEssentials.CREATIVE_TAB);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        if(handIn == EnumHand.MAIN_HAND) {
            // An empty tag is attached first so the held stack always carries a tag when the
            // screen opens.
            if(!playerIn.func_184586_b(handIn).func_77942_o()) {
                playerIn.func_184586_b(handIn).func_77982_d(new NBTTagCompound());
            }

            // Block coordinates come from truncating the player's position, and the
            // CELIOS_GAUNTLET id selects which screen the handler builds.
            playerIn.openGui("craftfallessentials", CEGuiHandler.CELIOS_GAUNTLET, worldIn, (int) playerIn.field_70165_t, (int) playerIn.field_70163_u, (int) playerIn.field_70161_v);
            return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
        }

        // Only off-hand use reaches the parent class, so any gauntlet behaviour it defines applies
        // there alone.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
