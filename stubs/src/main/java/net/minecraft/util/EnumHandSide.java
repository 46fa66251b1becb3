// Stand-in for Minecraft 1.12.2's EnumHandSide: which side of the body a hand is on.
package net.minecraft.util;

public enum EnumHandSide {
    LEFT, RIGHT;

}
