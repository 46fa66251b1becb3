/*
 * Stores integer balances by player UUID in a WorldSavedData kept in the map storage of the
 * server's world. Both getMoney and setMoney fetch that data on each call, creating and
 * registering it on first use. setMoney marks the data dirty so the game writes it on its next
 * save.
 */
package com.brisarex.craftfallessentials.util;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.feed_the_beast.ftblib.lib.data.ForgePlayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * One balance per player id, kept in the overworld's saved data, so it lasts through restarts and
 * is known for players who are offline.
 */
public class MoneyUtil {

    public static final String DATA_NAME = CraftfallEssentials.MODID + "_money";

    public static int getMoney(ForgePlayer player) {
        // A player with no stored balance reads as 0.
        return data().balances.getOrDefault(player.getId(), 0);
    }

    public static void setMoney(ForgePlayer player, int amount) {
        MoneyData data = data();
        // The amount is stored as given; nothing here limits its range.
        data.balances.put(player.getId(), amount);
        data.func_76185_a();
    }

    private static MoneyData data() {
        MapStorage storage = FMLCommonHandler.instance().getMinecraftServerInstance().func_130014_f_().func_175693_T();
        // Returns the registered or saved instance for this name, or null when none exists yet, in
        // which case an empty one is registered.
        MoneyData data = (MoneyData) storage.func_75742_a(MoneyData.class, DATA_NAME);
        if (data == null) {
            data = new MoneyData(DATA_NAME);
            storage.func_75745_a(DATA_NAME, data);
        }
        return data;
    }

    public static class MoneyData extends WorldSavedData {
        private final Map<UUID, Integer> balances = new HashMap<>();

        public MoneyData(String name) {
            super(name);
        }

        @Override
        public void func_76184_a(NBTTagCompound nbt) {
            // Cleared first so reading replaces the map rather than merging into it.
            balances.clear();
            NBTTagList list = nbt.func_150295_c("Balances", Constants.NBT.TAG_COMPOUND);
            for (int i = 0; i < list.func_74745_c(); i++) {
                // Each compound yields one id and amount; if an id appears twice, the later amount
                // wins.
                balances.put(list.func_150305_b(i).func_186857_a("Id"), list.func_150305_b(i).func_74762_e("Money"));
            }
        }

        @Override
        public NBTTagCompound func_189551_b(NBTTagCompound compound) {
            NBTTagList list = new NBTTagList();
            // HashMap iteration order, so the order of the saved list is not fixed.
            balances.forEach((id, money) -> {
                NBTTagCompound entry = new NBTTagCompound();
                entry.func_186854_a("Id", id);
                entry.func_74768_a("Money", money);
                list.func_74742_a(entry);
            });
            compound.func_74782_a("Balances", list);
            return compound;
        }
    }
}
