/*
 * Defines the per-player data capability and how it moves. register gives Forge the Storage and
 * the CraftfallData factory. EventHandler attaches a Provider to each EntityPlayer, copies the
 * data to the new player object on clone, and on login clears the Celios flag and syncs. Provider,
 * Storage and onClone all read and write the data through CraftfallData's serializeNBT and
 * deserializeNBT. register must run before any player is created.
 */
package com.brisarex.craftfallessentials.capability;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageSyncCraftfallData;
import com.brisarex.craftfallessentials.util.LoreBookUtil;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;

/**
 * Every player's Craftfall data: attached to each player, kept through respawns, saved with the
 * player and synced to his client.
 */
public class CapabilityCraftfallData {

    /**
     * Starts null and is filled in by Forge once register has run; code that runs earlier sees
     * null.
     */
    @CapabilityInject(ICraftfallData.class)
    public static Capability<ICraftfallData> CRAFTFALL_DATA_CAP = null;

    /**
     * Key under which each player's Provider is attached.
     */
    public static final ResourceLocation KEY = new ResourceLocation(CraftfallEssentials.MODID, "craftfall_data");

    public static void register() {
        // The factory makes a new CraftfallData each time a default instance is asked for, which
        // is what each Provider gets.
        CapabilityManager.INSTANCE.register(ICraftfallData.class, new Storage(), CraftfallData::new);
    }

    public static void sync(EntityPlayer player) {
        // Only server-side players get a packet; called with a client player, it does nothing.
        if (player instanceof EntityPlayerMP) {
            CEPacketDispatcher.sendTo(new MessageSyncCraftfallData(player), (EntityPlayerMP) player);
        }
    }

    public static class CraftfallData implements ICraftfallData {
        private boolean playedBefore;
        private int balance;
        /**
         * Holds LoreEntry objects, not keys. unlockLoreBook keeps duplicates out, but
         * unlockedLoreBooks hands out this same list, so changes made through it skip that check.
         */
        private final List<LoreBookUtil.LoreEntry> loreBooks = new ArrayList<>();
        /**
         * Replaced, not merged, on every deserializeNBT.
         */
        private NBTTagCompound additionalData = new NBTTagCompound();
        private boolean frozen;
        private boolean celiosOpen;
        private Color celiosDeviceColor = Color.WHITE;
        private boolean doneTutorial;
        private int extraData;
        /**
         * Null until a message is recorded, and left out of the saved data while null.
         */
        private String lastUserMessaged;

        @Override
        public boolean hasPlayedBefore() {
            return playedBefore;
        }

        @Override
        public void setHasPlayedBefore(boolean playedBefore) {
            this.playedBefore = playedBefore;
        }

        @Override
        @Deprecated
        public int getBalance() {
            return balance;
        }

        @Override
        @Deprecated
        public void setBalance(int balance) {
            this.balance = balance;
        }

        @Override
        public List<LoreBookUtil.LoreEntry> unlockedLoreBooks() {
            return loreBooks;
        }

        @Override
        public NBTTagCompound getAdditionalData() {
            return additionalData;
        }

        @Override
        public boolean isFrozen() {
            return frozen;
        }

        @Override
        public void setFrozen(boolean frozen) {
            this.frozen = frozen;
        }

        @Override
        public void setLookingAtCelios(boolean inPOV) {
            celiosOpen = inPOV;
        }

        @Override
        public boolean isCeliosOpen() {
            return celiosOpen;
        }

        @Override
        public Color getCeliosDeviceColor() {
            return celiosDeviceColor;
        }

        @Override
        public void setCeliosDeviceColor(Color color) {
            celiosDeviceColor = color;
        }

        @Override
        public void setDoneTutorial(boolean doneTutorial) {
            this.doneTutorial = doneTutorial;
        }

        @Override
        public boolean hasDoneTutorial() {
            return doneTutorial;
        }

        @Override
        public void setExtraData(int i) {
            extraData = i;
        }

        @Override
        public int getExtraData() {
            return extraData;
        }

        @Override
        public String getLastUserMessaged() {
            return lastUserMessaged;
        }

        @Override
        public void setLastUserMessaged(String name) {
            lastUserMessaged = name;
        }

        /**
         * True adds an entry that is not yet unlocked, false removes one; the result says whether
         * the list changed.
         */
        @Override
        public boolean unlockLoreBook(LoreBookUtil.LoreEntry entry, boolean unlock) {
            if (unlock) {
                // contains runs first, so a duplicate returns false without being added; an
                // ArrayList's add then always returns true.
                return !loreBooks.contains(entry) && loreBooks.add(entry);
            }
            // Removes the first equal entry and returns false if none was there.
            return loreBooks.remove(entry);
        }

        @Override
        public NBTTagCompound serializeNBT() {
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74757_a("PlayedBefore", playedBefore);
            nbt.func_74768_a("Balance", balance);
            NBTTagList books = new NBTTagList();
            // Only each book's unique key is saved; deserializeNBT rebuilds the entries from
            // LoreBookUtil.
            loreBooks.forEach(entry -> books.func_74742_a(new NBTTagString(entry.getUniqueKey())));
            nbt.func_74782_a("LoreBooks", books);
            nbt.func_74782_a("AdditionalData", additionalData.func_74737_b());
            nbt.func_74757_a("Frozen", frozen);
            nbt.func_74757_a("CeliosOpen", celiosOpen);
            // getRGB packs alpha together with the colour, and the reader below asks for alpha, so
            // a translucent colour keeps it.
            nbt.func_74768_a("CeliosDeviceColor", celiosDeviceColor.getRGB());
            nbt.func_74757_a("DoneTutorial", doneTutorial);
            nbt.func_74768_a("ExtraData", extraData);
            // NBT holds no null string, so a missing tag stands for null.
            if (lastUserMessaged != null) {
                nbt.func_74778_a("LastUserMessaged", lastUserMessaged);
            }
            return nbt;
        }

        @Override
        public void deserializeNBT(NBTTagCompound nbt) {
            playedBefore = nbt.func_74767_n("PlayedBefore");
            balance = nbt.func_74762_e("Balance");
            // Cleared first so that reading into an instance that already holds data, as onClone
            // does, doesn't append duplicates.
            loreBooks.clear();
            NBTTagList books = nbt.func_150295_c("LoreBooks", Constants.NBT.TAG_STRING);
            for (int i = 0; i < books.func_74745_c(); i++) {
                LoreBookUtil.LoreEntry entry = LoreBookUtil.getByUniqueId(books.func_150307_f(i));
                // Keys LoreBookUtil no longer knows are skipped, so they are dropped at the next
                // save.
                if (entry != null) {
                    loreBooks.add(entry);
                }
            }
            additionalData = nbt.func_74775_l("AdditionalData");
            frozen = nbt.func_74767_n("Frozen");
            celiosOpen = nbt.func_74767_n("CeliosOpen");
            // A missing tag falls back to white.
            celiosDeviceColor = nbt.func_74764_b("CeliosDeviceColor") ? new Color(nbt.func_74762_e("CeliosDeviceColor"), true) : Color.WHITE;
            doneTutorial = nbt.func_74767_n("DoneTutorial");
            extraData = nbt.func_74762_e("ExtraData");
            lastUserMessaged = nbt.func_74764_b("LastUserMessaged") ? nbt.func_74779_i("LastUserMessaged") : null;
        }
    }

    public static class Storage implements Capability.IStorage<ICraftfallData> {
        @Override
        public NBTBase writeNBT(Capability<ICraftfallData> capability, ICraftfallData instance, EnumFacing side) {
            return instance.serializeNBT();
        }

        @Override
        public void readNBT(Capability<ICraftfallData> capability, ICraftfallData instance, EnumFacing side, NBTBase nbt) {
            // Expects a compound tag; any other NBT type fails the cast.
            instance.deserializeNBT((NBTTagCompound) nbt);
        }
    }

    public static class Provider implements ICapabilitySerializable<NBTTagCompound> {
        /**
         * Built from CRAFTFALL_DATA_CAP on construction, so constructing a Provider before
         * register throws a NullPointerException.
         */
        private final ICraftfallData instance = CRAFTFALL_DATA_CAP.getDefaultInstance();

        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
            // The facing is ignored; this capability is the only one offered.
            return capability == CRAFTFALL_DATA_CAP;
        }

        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
            return capability == CRAFTFALL_DATA_CAP ? CRAFTFALL_DATA_CAP.cast(instance) : null;
        }

        @Override
        public NBTTagCompound serializeNBT() {
            return instance.serializeNBT();
        }

        @Override
        public void deserializeNBT(NBTTagCompound nbt) {
            instance.deserializeNBT(nbt);
        }
    }

    @Mod.EventBusSubscriber(modid = CraftfallEssentials.MODID)
    public static class EventHandler {
        @SubscribeEvent
        public static void attach(AttachCapabilitiesEvent<Entity> event) {
            // Only players get the data; other entities pass through untouched.
            if (event.getObject() instanceof EntityPlayer) {
                event.addCapability(KEY, new Provider());
            }
        }

        @SubscribeEvent
        public static void onClone(PlayerEvent.Clone event) {
            // Runs on the new player object. Copying through serializeNBT and deserializeNBT
            // carries over every saved field, including the lore list and the additional data.
            ICraftfallData original = event.getOriginal().getCapability(CRAFTFALL_DATA_CAP, null);
            ICraftfallData copy = event.getEntityPlayer().getCapability(CRAFTFALL_DATA_CAP, null);
            // If either player lacks the capability, nothing is copied and the new player keeps
            // its defaults.
            if (original != null && copy != null) {
                copy.deserializeNBT(original.serializeNBT());
            }
        }

        @SubscribeEvent
        public static void onLogin(PlayerLoggedInEvent event) {
            // Reset on every login so that a saved open flag doesn't carry over. There is no null
            // check because attach gives every player the data.
            event.player.getCapability(CRAFTFALL_DATA_CAP, null).setLookingAtCelios(false);
            // Sent after the reset so the client receives the cleared flag.
            sync(event.player);
        }
    }
}
