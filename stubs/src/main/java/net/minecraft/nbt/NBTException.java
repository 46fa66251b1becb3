// Stand-in for Minecraft 1.12.2's NBTException: a data tag that JsonToNBT cannot read.
package net.minecraft.nbt;

public class NBTException extends Exception {
    public NBTException(String message) { super(message); }
}
