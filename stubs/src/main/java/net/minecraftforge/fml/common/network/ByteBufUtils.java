// Stand-in for Forge 1.12.2's ByteBufUtils: strings, NBT and item stacks in a byte buffer.
package net.minecraftforge.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ByteBufUtils {
    /**
     * maxSize is ignored, so any int is written; Forge rejects one needing more than maxSize
     * bytes.
     */
    public static void writeVarInt(ByteBuf to, int toWrite, int maxSize) {
        while ((toWrite & -128) != 0) {
            to.writeByte(toWrite & 127 | 128);
            toWrite >>>= 7;
        }
        to.writeByte(toWrite);
    }

    /**
     * Nor is maxSize checked here; Forge throws once more than maxSize bytes are read.
     */
    public static int readVarInt(ByteBuf buf, int maxSize) {
        int value = 0, shift = 0;
        byte b;
        do {
            b = buf.readByte();
            value |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return value;
    }

    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeVarInt(to, bytes.length, 3);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        int len = readVarInt(from, 3);
        String s = from.toString(from.readerIndex(), len, StandardCharsets.UTF_8);
        from.readerIndex(from.readerIndex() + len);
        return s;
    }

    /**
     * A boolean flag stands in for Forge's PacketBuffer encoding, so these bytes are not Forge's.
     */
    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        to.writeBoolean(tag != null);
        if (tag == null) return;
        try {
            CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(to));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        if (!from.readBoolean()) return null;
        try {
            return CompressedStreamTools.func_74794_a(new java.io.DataInputStream(new ByteBufInputStream(from)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static <T extends IForgeRegistryEntry<T>> void writeRegistryEntry(ByteBuf out, T entry) { writeUTF8String(out, entry.getRegistryName().toString()); }

    public static <T extends IForgeRegistryEntry<T>> T readRegistryEntry(ByteBuf in, IForgeRegistry<T> registry) {
        ResourceLocation name = new ResourceLocation(readUTF8String(in));
        T entry = registry.getValue(name);
        if (entry == null) throw new IllegalArgumentException("Invalid registry entry " + name);
        return entry;
    }

    public static void writeItemStack(ByteBuf to, ItemStack stack) { writeTag(to, stack.func_190926_b() ? null : stack.func_77955_b(new NBTTagCompound())); }

    public static ItemStack readItemStack(ByteBuf from) {
        NBTTagCompound tag = readTag(from);
        return tag == null ? ItemStack.field_190927_a : new ItemStack(tag);
    }
}
