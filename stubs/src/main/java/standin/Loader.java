// The stand-in for Forge's loader: constructs the @Mod class, fills @Mod.Instance and @SidedProxy
// (the client proxy: the host is a server and the first player's client at once), loads @Config
// classes, registers every @Mod.EventBusSubscriber class of the mod's own output folder or jar,
// posts the registry events and runs pre-init, init, post-init and server start.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityEntry;
import micdoodle8.mods.galacticraft.api.client.tabs.TabRegistry;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Loader {
    private static List<Class<?>> modClasses = new ArrayList<>();
    private static String activeModId;
    private static Object mod;

    public static List<Class<?>> modClasses() { return modClasses; }
    public static String activeModId() { return activeModId; }

    /** The mods a client reports when it connects. */
    public static Map<String, String> modList() {
        Map<String, String> mods = new LinkedHashMap<>();
        mods.put("minecraft", "1.12.2");
        mods.put("forge", "14.23.5.2847");
        Mod info = mod.getClass().getAnnotation(Mod.class);
        mods.put(info.modid(), info.version());
        return mods;
    }

    /** The first class with @Mod in the class path's own folders and jars (not the libraries'). */
    public static Class<?> findModClass() throws IOException, URISyntaxException {
        Set<File> entries = new LinkedHashSet<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) entries.add(new File(entry).getAbsoluteFile());
        for (URL url : Collections.list(Loader.class.getClassLoader().getResources(""))) if (url.getProtocol().equals("file")) entries.add(new File(url.toURI()).getAbsoluteFile());
        File own = new File(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getAbsoluteFile();
        for (File entry : entries) {
            if (entry.getPath().contains(File.separator + ".m2" + File.separator) || entry.equals(own)) continue;
            for (Class<?> c : classesIn(entry)) if (c.isAnnotationPresent(Mod.class)) return c;
        }
        throw new IllegalStateException("No @Mod class on the class path");
    }

    /** Everything before the server starts: the mod is constructed and loaded into the emptied registries and bus. */
    public static void load(Class<?> modClass, File hostDir) throws Exception {
        MinecraftForge.EVENT_BUS.clear();
        for (ForgeRegistry<?> r : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITIES, AbilityEntry.ABILITY_REGISTRY)) r.clear();
        OreDictionary.clear();
        TabRegistry.getTabList().clear();
        Blocks.register();
        Items.register();
        SoundEvents.register();
        CapabilityItemHandler.register();
        CapabilityEnergy.register();
        File location = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        modClasses = classesIn(location);
        activeModId = modClass.getAnnotation(Mod.class).modid();

        net.minecraftforge.fml.common.Loader.instance().configDir = new File(hostDir, "config");
        for (Class<?> c : modClasses) if (c.isAnnotationPresent(Config.class)) ConfigManager.load(c, new File(hostDir, "config"));
        // Forge also fires FMLConstructionEvent to the mod after constructing it; this loader
        // never fires it, so construction handlers are never called.
        mod = modClass.getDeclaredConstructor().newInstance();
        for (Class<?> c : modClasses) {
            for (Field f : c.getDeclaredFields()) {
                f.setAccessible(true);
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
                SidedProxy proxy = f.getAnnotation(SidedProxy.class);
                if (proxy != null) f.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
            }
            // Forge registers an @Mod.EventBusSubscriber class only when its sides include the
            // running one; here every such class is registered, client-only subscribers included.
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(c);
        }
        // Forge fires the registry events after the pre-init handlers and then fills @ObjectHolder
        // fields; here they fire before pre-init, and no @ObjectHolder field is ever filled.
        register(Block.class, ForgeRegistries.BLOCKS);
        register(Item.class, ForgeRegistries.ITEMS);
        register(SoundEvent.class, ForgeRegistries.SOUND_EVENTS);
        register(EntityEntry.class, ForgeRegistries.ENTITIES);
        register(AbilityEntry.class, AbilityEntry.ABILITY_REGISTRY);
        fire(new FMLPreInitializationEvent());
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
    }

    public static void startServer(MinecraftServer server) throws Exception {
        FMLCommonHandler.instance().server = server;
        fire(new FMLServerStartingEvent(server));
    }

    private static <T extends IForgeRegistryEntry<T>> void register(Class<T> type, ForgeRegistry<T> registry) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(type, registry));
    }

    private static void fire(FMLEvent event) throws Exception {
        for (Method m : mod.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0] == event.getClass()) {
                m.setAccessible(true);
                m.invoke(mod, event);
            }
        }
    }

    private static List<Class<?>> classesIn(File location) {
        List<String> names = new ArrayList<>();
        try {
            if (location.isDirectory()) {
                Path root = location.toPath();
                try (Stream<Path> files = Files.walk(root)) {
                    files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString()));
                }
            } else if (location.isFile()) {
                try (JarFile jar = new JarFile(location)) {
                    jar.stream().filter(e -> e.getName().endsWith(".class")).forEach(e -> names.add(e.getName()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            String className = name.replace(File.separatorChar, '.').replace('/', '.').replaceAll("\\.class$", "");
            if (className.endsWith("module-info") || className.endsWith("package-info")) continue;
            try {
                classes.add(Class.forName(className, false, Loader.class.getClassLoader()));
            } catch (ClassNotFoundException | LinkageError ignored) {
                // a class whose dependencies are missing is not part of the mod that runs
            }
        }
        return classes;
    }
}
