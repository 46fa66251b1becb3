/*
 * Exercises the mod's items on a live host with Steve holding the item in slot 0: chainsaw energy
 * and column felling, war pickaxe restrictions, shield particles when it lies on the ground, and
 * one-time lore book unlocking. The helpers world() and hold() reach into Steve's player, and
 * #break, #useitem and #tick console lines drive the actions. Results are read from the world
 * blocks, the item capabilities and NBT, the particle list and the client player's synced data.
 */
package com.brisarex.craftfallessentials;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.init.CEBlocks;
import com.brisarex.craftfallessentials.init.CEItems;
import com.brisarex.craftfallessentials.items.ItemLoreBook;
import com.brisarex.craftfallessentials.util.LoreBookUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

class ItemJobsTest extends HostTestBase {

    /**
     * Steve's world, which is used both to place blocks and to read them back.
     */
    private World world() {
        return player("Steve").field_70170_p;
    }

    /**
     * Puts the stack into the first main inventory slot. The tests use this slot as Steve's held
     * item.
     */
    private void hold(ItemStack stack) {
        player("Steve").field_71071_by.field_70462_a.set(0, stack);
    }

    @Test
    void chainsawStoresEnergyAndFellsTheColumnAboveWhileItLasts() {
        NonNullList<ItemStack> list = NonNullList.func_191196_a();
        // The creative tab lists two chainsaws, an empty one first and then a full one.
        CEItems.CHAINSAW.func_150895_a(CraftfallEssentials.CREATIVE_TAB, list);
        assertEquals(2, list.size());
        IEnergyStorage empty = list.get(0).getCapability(CapabilityEnergy.ENERGY, null);
        assertEquals(0, empty.getEnergyStored());
        assertEquals(100000, empty.getMaxEnergyStored());
        assertEquals(100000, list.get(1).getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored());
        // The tooltip shows the name and then the stored energy against the capacity.
        assertEquals(Arrays.asList("Chainsaw", "100000/100000 FE"), list.get(1).func_82840_a(player("Steve"), ITooltipFlag.TooltipFlags.NORMAL));

        // With 1000 FE, 6 of the 12 logs are gone; with 199 FE only 1 is gone. Both runs leave the
        // saw at zero energy.
        assertEquals(6, fell(1000, 12));
        assertEquals(1, fell(199, 3));
    }

    /** Breaks the bottom of a column of logs with a chainsaw holding that much energy; the logs gone. */
    private int fell(int energy, int height) {
        // Builds the column at x=3, z=3 from y=64 upward, so the break at 3 64 3 hits its bottom
        // log.
        for (int y = 64; y < 64 + height; y++) {
            world().func_175656_a(new BlockPos(3, y, 3), CEBlocks.SIM_WOOD.func_176223_P());
        }
        ItemStack saw = new ItemStack(CEItems.CHAINSAW);
        // Passing false as the simulate flag actually charges the saw.
        saw.getCapability(CapabilityEnergy.ENERGY, null).receiveEnergy(energy, false);
        hold(saw);
        run("#break 3 64 3");
        assertEquals(0, saw.getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored());
        int gone = 0;
        // Counts every position of the column that no longer holds the wood block, including the
        // bottom one that was broken.
        for (int y = 64; y < 64 + height; y++) {
            if (world().func_180495_p(new BlockPos(3, y, 3)).func_177230_c() != CEBlocks.SIM_WOOD) gone++;
        }
        world().func_175656_a(new BlockPos(3, 64, 3), Blocks.field_150350_a.func_176223_P());
        return gone;
    }

    @Test
    void warPickaxeRefusesRepairAndEnchantingAndLosesItsTagOnBreaking() {
        ItemStack pick = new ItemStack(CEItems.WAR_PICKAXE);
        // Another war pickaxe is not accepted as repair material.
        assertFalse(CEItems.WAR_PICKAXE.func_82789_a(pick, new ItemStack(CEItems.WAR_PICKAXE)));
        assertFalse(CEItems.WAR_PICKAXE.func_77616_k(pick));
        assertFalse(CEItems.WAR_PICKAXE.isBookEnchantable(pick, ItemStack.field_190927_a));
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("Owner", "Steve");
        // An Owner tag is set so the test can check that breaking a block clears it.
        pick.func_77982_d(tag);
        hold(pick);
        run("#break 0 63 2");
        // After the break the tag compound is still there but empty, and the block at 0 63 2 has
        // become air.
        assertTrue(pick.func_77978_p().func_82582_d());
        assertEquals(Blocks.field_150350_a, world().func_180495_p(new BlockPos(0, 63, 2)).func_177230_c());
    }

    @Test
    void droppedShieldSnowsEveryTick() {
        // Spawns the shield as a dropped item entity so its ground behaviour runs on the following
        // ticks.
        world().func_72838_d(new EntityItem(world(), 2, 64, 2, new ItemStack(CEItems.CRAFTFALL_SHIELD)));
        run("#tick 2");
        // Two ticks yield six snowshovel particles in the world's recorded list.
        assertEquals(Arrays.asList("snowshovel", "snowshovel", "snowshovel", "snowshovel", "snowshovel", "snowshovel"), world().particles);
    }

    @Test
    void loreBookUnlocksItsEntryOnce() {
        NonNullList<ItemStack> books = NonNullList.func_191196_a();
        // The creative tab holds one book for each lore entry.
        CEItems.LORE_BOOK.func_150895_a(CraftfallEssentials.CREATIVE_TAB, books);
        assertEquals(LoreBookUtil.getAllEntries().size(), books.size());
        ItemStack book = books.get(2);
        LoreBookUtil.LoreEntry entry = ((ItemLoreBook) CEItems.LORE_BOOK).getLoreEntry(book);
        // In advanced mode, the lines after the name are the entry title and then the formatted
        // unique key.
        assertEquals(Arrays.asList(entry.getTitle().func_150254_d(), "\u00a78\u00a7o" + entry.getUniqueKey()), book.func_82840_a(player("Steve"), ITooltipFlag.TooltipFlags.ADVANCED).subList(1, 3));

        // A copy is used so the stack from the tab list stays intact for the second use below.
        hold(book.func_77946_l());
        // The use consumes the book, and the tick lets the unlocked entry reach the client player.
        run("#useitem", "#tick 1");
        assertTrue(player("Steve").func_184614_ca().func_190926_b());
        List<LoreBookUtil.LoreEntry> unlocked = host.client().field_71439_g.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).unlockedLoreBooks();
        assertEquals(Arrays.asList(entry), unlocked);

        hold(book.func_77946_l());
        // The entry is already unlocked, so this use leaves the single book in hand.
        run("#useitem");
        assertEquals(1, player("Steve").func_184614_ca().func_190916_E());
    }
}
