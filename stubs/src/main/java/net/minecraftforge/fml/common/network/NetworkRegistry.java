// Stand-in for Forge 1.12.2's NetworkRegistry: makes the mod's channels.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    private final java.util.Map<String, IGuiHandler> guiHandlers = new java.util.HashMap<>();

    /**
     * Names aren't recorded, so a reused one makes another channel; Forge throws.
     */
    public SimpleNetworkWrapper newSimpleChannel(String name) { return new SimpleNetworkWrapper(name); }
    public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(modId(mod), handler); }
    public IGuiHandler getGuiHandler(Object mod) { return guiHandlers.get(modId(mod)); }
    private static String modId(Object mod) { return mod instanceof String ? (String) mod : mod.getClass().getAnnotation(net.minecraftforge.fml.common.Mod.class).modid(); }
}
