/*
 * Tests the money commands and the coin items. /balance and /money set, show, withdraw and deposit
 * a player's amount, where a withdrawal pays out coins and a deposit takes the coins Steve is
 * holding. The amount persists across a host restart even while the player is offline. Coin
 * splitting is checked over a range of amounts for the total, the stack size limit and
 * largest-first order.
 */
package com.brisarex.craftfallessentials;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarex.craftfallessentials.init.CEItems;
import com.brisarex.craftfallessentials.items.ItemCoin;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

class MoneyJobsTest extends HostTestBase {

    /**
     * Adds up the coin value of every main inventory stack; stacks that are not coins count 0, as
     * the lore book check below shows.
     */
    private int coinsOf(String name) {
        return player(name).field_71071_by.field_70462_a.stream().mapToInt(ItemCoin::getValue).sum();
    }

    @Test
    void balanceSetsShowsWithdrawsAndDeposits() {
        run("#join Alex");
        assertEquals(Arrays.asList("[to Steve] Your balance: 0"), run("/balance"));
        assertEquals(Arrays.asList("[to Steve] The balance of Alex is now 100.", "[to Steve] Balance of Alex: 100"), run("/balance set Alex 100", "/balance Alex"));
        // Withdrawing 30 leaves 70 and gives Alex coins worth 30.
        assertEquals(Arrays.asList("[to Steve] Withdrew 30 from Alex.", "[to Steve] Balance of Alex: 70"), run("/balance withdraw Alex 30", "/balance Alex"));
        assertEquals(30, coinsOf("Alex"));
        // A withdrawal above the balance is refused, and the balance stays at 70.
        assertEquals(Arrays.asList("[to Steve] There is not enough money on that balance.", "[to Steve] Balance of Alex: 70"), run("/balance withdraw Alex 500", "/balance Alex"));

        assertEquals(Arrays.asList("[to Steve] You are not holding any coins."), run("/balance deposit Alex"));
        player("Steve").field_71071_by.field_70462_a.set(0, new ItemStack(CEItems.COIN_100, 3));
        // Three 100-coins add 300, so 70 becomes 370, and the held stack is used up.
        assertEquals(Arrays.asList("[to Steve] Deposited 300 to Alex.", "[to Steve] Balance of Alex: 370"), run("/balance deposit Alex", "/balance Alex"));
        assertTrue(player("Steve").func_184614_ca().func_190926_b());

        // A negative amount is rejected, and a stray argument prints the usage, so the balance
        // still reads 370.
        assertTrue(run("/balance set Alex -5").get(0).contains("too small"));
        assertTrue(run("/balance Alex x").get(0).startsWith("[to Steve] Usage: /balance"));
        assertEquals(Arrays.asList("[to Steve] Balance of Alex: 370"), run("/balance Alex"));
    }

    @Test
    void moneyLastsThroughARestart() throws Exception {
        run("#join Alex");
        // /money works like /balance but says "money" in its messages.
        assertEquals(Arrays.asList("[to Steve] The money of Alex is now 50."), run("/money set Alex 50"));
        assertEquals(Arrays.asList("[to Steve] Withdrew 20 from Alex."), run("/money withdraw Alex 20"));
        assertEquals(20, coinsOf("Alex"));
        assertEquals(Arrays.asList("[to Steve] Player Nobody cannot be found"), run("/money Nobody"));
        run("#quit");
        host = standin.Host.start(folder);
        // 50 minus the 20 withdrawn leaves 30, readable after the restart before Alex joins.
        assertEquals(Arrays.asList("[to Steve] Money of Alex: 30"), run("/money Alex"));
        run("#join Alex");
        player("Steve").field_71071_by.field_70462_a.set(0, new ItemStack(CEItems.COIN_10, 2));
        // Two 10-coins add 20, giving 50, while Steve's own money stays 0.
        assertEquals(Arrays.asList("[to Steve] Deposited 20 to Alex.", "[to Steve] Money of Alex: 50", "[to Steve] Your money: 0"), run("/money deposit Alex", "/money Alex", "/money"));
    }

    @Test
    void coinsSplitLargestFirstWithinStackLimitsAndAddBackUp() {
        // The amounts include zero and values large enough to need more than one stack of the
        // largest coin.
        for (int amount : new int[] {0, 1, 9, 30, 111, 250, 6789, 12345}) {
            List<ItemStack> coins = ItemCoin.getAsItems(amount);
            assertEquals(amount, coins.stream().mapToInt(ItemCoin::getValue).sum(), "amount " + amount);
            assertTrue(coins.stream().allMatch(s -> s.func_190916_E() >= 1 && s.func_190916_E() <= 64));
            for (int i = 1; i < coins.size(); i++) {
                // The value per single coin never grows from one stack to the next, so larger
                // coins come first.
                assertTrue(ItemCoin.getValue(coins.get(i - 1)) / coins.get(i - 1).func_190916_E() >= ItemCoin.getValue(coins.get(i)) / coins.get(i).func_190916_E());
            }
        }
        // 12345 splits into 123 hundreds, stacked as 64 and 59, then 4 tens and 5 ones: 12300 + 40
        // + 5.
        assertEquals(Arrays.asList(64, 59, 4, 5), ItemCoin.getAsItems(12345).stream().map(ItemStack::func_190916_E).collect(java.util.stream.Collectors.toList()).subList(0, 4));
        assertEquals(0, ItemCoin.getValue(new ItemStack(CEItems.LORE_BOOK, 5)));
        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        CraftfallEssentials.CREATIVE_TAB.func_78018_a(tab);
        assertTrue(tab.stream().anyMatch(s -> s.func_77973_b() == CEItems.COIN_100));
    }
}
