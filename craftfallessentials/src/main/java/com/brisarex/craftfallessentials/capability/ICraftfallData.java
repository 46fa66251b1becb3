/*
 * Getters and setters for played-before, tutorial and frozen flags, lore entries, a Celios colour
 * and open state, an extra int, the last user messaged and a deprecated balance.
 */
package com.brisarex.craftfallessentials.capability;

import com.brisarex.craftfallessentials.util.LoreBookUtil;

import java.awt.Color;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Because it extends INBTSerializable over NBTTagCompound, every implementation must save and load
 * this data as one NBT compound.
 */
public interface ICraftfallData extends INBTSerializable<NBTTagCompound> {

    boolean hasPlayedBefore();
    void setHasPlayedBefore(boolean playedBefore);
    @Deprecated
    int getBalance();
    @Deprecated
    void setBalance(int balance);
    boolean unlockLoreBook(LoreBookUtil.LoreEntry entry, boolean unlock);
    List<LoreBookUtil.LoreEntry> unlockedLoreBooks();
    NBTTagCompound getAdditionalData();
    boolean isFrozen();
    void setFrozen(boolean frozen);
    void setLookingAtCelios(boolean inPOV);
    boolean isCeliosOpen();
    Color getCeliosDeviceColor();
    void setCeliosDeviceColor(Color color);
    void setDoneTutorial(boolean doneTutorial);
    boolean hasDoneTutorial();
    void setExtraData(int i);
    int getExtraData();
    String getLastUserMessaged();
    void setLastUserMessaged(String name);

}
