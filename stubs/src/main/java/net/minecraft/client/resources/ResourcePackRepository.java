// Stand-in for Minecraft 1.12.2's ResourcePackRepository: the client's resource pack folder.
package net.minecraft.client.resources;

import java.io.File;

public class ResourcePackRepository {
    private final File dirResourcepacks;

    public ResourcePackRepository(File dir) {
        dirResourcepacks = dir;
        dir.mkdirs();
    }

    public File func_110612_e() { return dirResourcepacks; }
}
