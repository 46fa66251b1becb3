// Stand-in for Minecraft 1.12.2's EnumHand: the hand holding or using an item.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
