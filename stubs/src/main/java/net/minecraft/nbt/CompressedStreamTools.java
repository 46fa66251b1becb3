// Stand-in for Minecraft 1.12.2's CompressedStreamTools: reads and writes a root compound as NBT, plain or gzipped.
package net.minecraft.nbt;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CompressedStreamTools {
    /** Reads an uncompressed root compound. */
    public static NBTTagCompound func_74794_a(DataInputStream in) throws IOException { return readRoot(in); }
    /** Writes an uncompressed root compound: type byte 10, empty name, payload. */
    public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException {
        out.writeByte(tag.func_74732_a()); out.writeUTF(""); tag.func_74734_a(out);
    }
    /** Reads an uncompressed root compound from a file; null if the file does not exist. */
    public static NBTTagCompound func_74797_a(File file) throws IOException {
        if (!file.exists()) return null;
        try (DataInputStream d = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) { return readRoot(d); }
    }
    /** Writes an uncompressed root compound to a file. */
    public static void func_74795_b(NBTTagCompound tag, File file) throws IOException {
        try (DataOutputStream d = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) { func_74800_a(tag, d); }
    }
    /** Like func_74795_b, through a temporary file that then replaces the target. */
    public static void func_74793_a(NBTTagCompound tag, File file) throws IOException {
        File tmp = new File(file.getAbsoluteFile().getParentFile(), file.getName() + "_tmp");
        func_74795_b(tag, tmp);
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    private static NBTTagCompound readRoot(DataInput in) throws IOException {
        byte id = in.readByte();
        if (id != 10) throw new IOException("Root tag must be a named compound tag");
        in.readUTF();
        return (NBTTagCompound) NBTBase.readTag(id, in, 0);
    }
}
