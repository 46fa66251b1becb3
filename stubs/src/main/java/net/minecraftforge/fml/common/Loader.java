// Stand-in for Forge 1.12.2's Loader: where the configuration files are.
package net.minecraftforge.fml.common;

import java.io.File;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    public File configDir;

    public static Loader instance() { return INSTANCE; }
    public File getConfigDir() { return configDir; }
}
