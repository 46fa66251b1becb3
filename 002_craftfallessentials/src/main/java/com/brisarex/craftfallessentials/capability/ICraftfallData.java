package com.brisarex.craftfallessentials.capability;

import com.brisarex.craftfallessentials.util.LoreBookUtil;

import java.awt.Color;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Implementations save and load all of this state as one NBT compound through INBTSerializable, so
 * any value added here must also be written and read there.
 */
public interface ICraftfallData extends INBTSerializable<NBTTagCompound> {

	boolean hasPlayedBefore();

	void setHasPlayedBefore(boolean param);

	@Deprecated
	int getBalance();

	@Deprecated
	void setBalance(int i);

	boolean unlockLoreBook(LoreBookUtil.LoreEntry entry, boolean clientSide);

	List<LoreBookUtil.LoreEntry> unlockedLoreBooks();

	NBTTagCompound getAdditionalData();

	boolean isFrozen();

	void setFrozen(boolean b);

	void setLookingAtCelios(boolean b);

	boolean isCeliosOpen();

	Color getCeliosDeviceColor();

	void setCeliosDeviceColor(Color b);

	void setDoneTutorial(boolean doneTutorial);

	boolean hasDoneTutorial();

	void setExtraData(int i);

	int getExtraData();
}
