/*
 * Mod entry point. Forge calls the three @Mod.EventHandler methods in order: preInit and init
 * once, then serverStarting each time a server starts. preInit sets up what later data depends on
 * (the player capability, packets, lore entries and the two entities) before the proxy's own step.
 * init adds permissions and the GUI handler. serverStarting loads per-world data and registers the
 * commands. The mod instance and the sided proxy are injected by Forge rather than built here.
 */
package com.brisarex.craftfallessentials;

import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.commands.CommandBalance;
import com.brisarex.craftfallessentials.commands.CommandBlockLog;
import com.brisarex.craftfallessentials.commands.CommandBroadcast;
import com.brisarex.craftfallessentials.commands.CommandChannel;
import com.brisarex.craftfallessentials.commands.CommandCheckFake;
import com.brisarex.craftfallessentials.commands.CommandFreeze;
import com.brisarex.craftfallessentials.commands.CommandJail;
import com.brisarex.craftfallessentials.commands.CommandLoreBook;
import com.brisarex.craftfallessentials.commands.CommandModList;
import com.brisarex.craftfallessentials.commands.CommandMoney;
import com.brisarex.craftfallessentials.commands.CommandPainting;
import com.brisarex.craftfallessentials.commands.CommandPersistentSound;
import com.brisarex.craftfallessentials.commands.CommandPopup;
import com.brisarex.craftfallessentials.commands.CommandRegions;
import com.brisarex.craftfallessentials.commands.CommandReloadBroadcasts;
import com.brisarex.craftfallessentials.commands.CommandReply;
import com.brisarex.craftfallessentials.commands.CommandResourcePacks;
import com.brisarex.craftfallessentials.commands.CommandRules;
import com.brisarex.craftfallessentials.commands.CommandSit;
import com.brisarex.craftfallessentials.commands.CommandSnowfix;
import com.brisarex.craftfallessentials.commands.CommandTPS;
import com.brisarex.craftfallessentials.entities.EntityFakeBlock;
import com.brisarex.craftfallessentials.entities.EntitySittableBase;
import com.brisarex.craftfallessentials.init.CEBlocks;
import com.brisarex.craftfallessentials.init.CEBroadcasts;
import com.brisarex.craftfallessentials.init.CEPermissions;
import com.brisarex.craftfallessentials.intro.CommandIntro;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.proxy.CommonProxy;
import com.brisarex.craftfallessentials.regions.RegionHandler;
import com.brisarex.craftfallessentials.util.BlockLogManager;
import com.brisarex.craftfallessentials.util.LoreBookUtil;
import com.brisarex.craftfallessentials.util.handler.CEGuiHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

@Mod(modid = CraftfallEssentials.MODID, name = "Craftfall Essentials", version = CraftfallEssentials.VERSION)
public class CraftfallEssentials {

    public static final String MODID = "craftfallessentials";
    public static final String VERSION = "1.0";

    /**
     * Forge sets this to the mod object it created; the methods below pass `this`, the same
     * object, to the entity and GUI registries.
     */
    @Mod.Instance(MODID)
    public static CraftfallEssentials instance;

    /**
     * Forge picks ClientProxy on the client and CommonProxy on a dedicated server, so calls
     * through proxy run side-specific code without a side check here.
     */
    @SidedProxy(clientSide = "com.brisarex.craftfallessentials.proxy.ClientProxy", serverSide = "com.brisarex.craftfallessentials.proxy.CommonProxy")
    public static CommonProxy proxy;

    /**
     * Tab in the creative inventory whose icon is a stack of the ATM block; the stack is built
     * when the tab asks for it, so CEBlocks.ATM must be set by then.
     */
    public static CreativeTabs CREATIVE_TAB = new CreativeTabs(MODID) {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(CEBlocks.ATM);
        }
    };

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Comes first because Forge injects CRAFTFALL_DATA_CAP only after this registration, and
        // every Provider builds its instance from it.
        CapabilityCraftfallData.register();
        // Packets must be known before CapabilityCraftfallData.sync sends MessageSyncCraftfallData
        // at login.
        CEPacketDispatcher.registerPackets();
        // Lore entries are loaded before any saved player data is read, since deserializeNBT looks
        // each saved key up with LoreBookUtil.getByUniqueId and skips keys it can't find.
        LoreBookUtil.load();
        // Both entities are registered under the mod id with their own mod-local ids, 0 and 1,
        // which must stay distinct.
        EntityRegistry.registerModEntity(new ResourceLocation(MODID, "sittable"), EntitySittableBase.class, "sittable", 0, this, 64, 20, false);
        EntityRegistry.registerModEntity(new ResourceLocation(MODID, "fake_block"), EntityFakeBlock.class, "fake_block", 1, this, 64, 20, false);
        // The proxy runs after the shared setup above, so side code can rely on it.
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Permission nodes are added at init, which Forge always runs before any serverStarting.
        CEPermissions.registerPermissions();
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new CEGuiHandler());
        proxy.init(event);
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        // This runs at every server start, not once per game, so a client that opens several
        // worlds reloads this data for each one.
        CEBroadcasts.createMessages();
        // Region data is read from the current world's save root, which exists only once a world
        // is loading; that is why it is loaded here and not in preInit.
        RegionHandler.load(DimensionManager.getCurrentSaveRootDirectory());
        BlockLogManager.load();
        // Each registration applies only to the server now starting, so every new server gets
        // fresh command objects.
        event.registerServerCommand(new CommandBroadcast());
        event.registerServerCommand(new CommandFreeze());
        event.registerServerCommand(new CommandLoreBook());
        event.registerServerCommand(new CommandModList());
        event.registerServerCommand(new CommandSit());
        event.registerServerCommand(new CommandTPS());
        event.registerServerCommand(new CommandChannel());
        event.registerServerCommand(new CommandReply());
        event.registerServerCommand(new CommandPopup());
        event.registerServerCommand(new CommandRules());
        event.registerServerCommand(new CommandPersistentSound());
        event.registerServerCommand(new CommandPainting());
        event.registerServerCommand(new CommandResourcePacks());
        event.registerServerCommand(new CommandReloadBroadcasts());
        event.registerServerCommand(new CommandIntro());
        event.registerServerCommand(new CommandSnowfix());
        event.registerServerCommand(new CommandBalance());
        event.registerServerCommand(new CommandMoney());
        event.registerServerCommand(new CommandJail());
        event.registerServerCommand(new CommandRegions());
        event.registerServerCommand(new CommandBlockLog());
        event.registerServerCommand(new CommandCheckFake());
    }
}
