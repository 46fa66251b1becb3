// Stand-in for Minecraft 1.12.2's MapStorage: a world's saved data, each written to
// data/<name>.dat in the save folder and read back on the next start.
package net.minecraft.world.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class MapStorage {
    private final File dataDir;
    private final Map<String, WorldSavedData> loadedDataMap = new HashMap<>();

    public MapStorage(File dataDir) { this.dataDir = dataDir; }

    @Nullable
    public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String dataIdentifier) {
        WorldSavedData data = loadedDataMap.get(dataIdentifier);
        if (data != null) return data;
        File file = new File(dataDir, dataIdentifier + ".dat");
        if (!file.isFile()) return null;
        // Any read or construction failure below throws, where Minecraft's MapStorage prints the
        // exception and goes on.
        try {
            data = clazz.getConstructor(String.class).newInstance(dataIdentifier);
            data.func_76184_a(CompressedStreamTools.func_74797_a(file).func_74775_l("data"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to instantiate " + clazz, e);
        }
        loadedDataMap.put(dataIdentifier, data);
        return data;
    }

    public void func_75745_a(String dataIdentifier, WorldSavedData data) { loadedDataMap.put(dataIdentifier, data); }

    public void func_75744_a() {
        for (WorldSavedData data : loadedDataMap.values()) {
            if (!data.func_76188_b()) continue;
            dataDir.mkdirs();
            NBTTagCompound root = new NBTTagCompound();
            root.func_74782_a("data", data.func_189551_b(new NBTTagCompound()));
            // A failed write throws and stops the loop, unlike Minecraft, which prints it and
            // saves the rest.
            try {
                CompressedStreamTools.func_74793_a(root, new File(dataDir, data.field_76190_i + ".dat"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            data.func_76186_a(false);
        }
    }
}
