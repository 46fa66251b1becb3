/*
 * Client side of the proxy: during the FML lifecycle it registers entity and tile entity
 * renderers, a client command, keybinds, the inventory tab, the gauntlet's item renderer and a
 * player render layer. It also answers the network handlers' questions about which player and
 * thread to use. For a context on the client side it gives Minecraft's own player and the
 * Minecraft instance as the thread listener, and it defers to CommonProxy for server-side
 * contexts, which matters in single player where both sides share one process. Toasts are shown
 * here as SystemToast tutorial hints.
 */
package com.brisarex.craftfallessentials.proxy;

import com.brisarex.craftfallessentials.CEConfig;
import com.brisarex.craftfallessentials.client.render.entity.RenderBlank;
import com.brisarex.craftfallessentials.client.render.item.ItemRendererCeliosGauntlet;
import com.brisarex.craftfallessentials.client.render.layer.LayerRendererCeliosDevice;
import com.brisarex.craftfallessentials.client.render.tileentity.TESRShelf;
import com.brisarex.craftfallessentials.commands.client.CommandClientToggleSwears;
import com.brisarex.craftfallessentials.device.InventoryTabCeliosDevice;
import com.brisarex.craftfallessentials.entities.EntityFakeBlock;
import com.brisarex.craftfallessentials.entities.EntitySittableBase;
import com.brisarex.craftfallessentials.init.CEItems;
import com.brisarex.craftfallessentials.init.CEKeybinds;
import com.brisarex.craftfallessentials.tileentities.TileEntityShelf;

import micdoodle8.mods.galacticraft.api.client.tabs.TabRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.toasts.SystemToast;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class ClientProxy extends CommonProxy {

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // super.preInit runs first, so CommonProxy's setup always precedes the client
        // registrations.
        super.preInit(event);
        // Both entity types share RenderBlank; the constructor reference acts as the render
        // factory FML calls with the render manager.
        RenderingRegistry.registerEntityRenderingHandler(EntitySittableBase.class, RenderBlank::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityFakeBlock.class, RenderBlank::new);
        ClientCommandHandler.instance.func_71560_a(new CommandClientToggleSwears());
        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityShelf.class, new TESRShelf());
        CEKeybinds.init();
        // The tab is registered only if the client config's CELIOS_DEVICE option is on when
        // preInit runs; changing it later neither adds nor removes the tab.
        if (CEConfig.CEConfigClient.CELIOS_DEVICE) {
            TabRegistry.registerTab(new InventoryTabCeliosDevice());
        }
        CEItems.CELIOS_GAUNTLET.setTileEntityItemStackRenderer(new ItemRendererCeliosGauntlet());
    }

    @Override
    public void init(FMLInitializationEvent event) {
        // Adds a LayerRendererCeliosDevice to every RenderPlayer in the skin map, so each player
        // model type draws the device layer.
        for (RenderPlayer renderPlayer : Minecraft.func_71410_x().func_175598_ae().getSkinMap().values()) {
            renderPlayer.func_177094_a(new LayerRendererCeliosDevice(renderPlayer));
        }
    }

    @Override
    public EntityPlayer getPlayerEntity(MessageContext ctx) {
        // ctx.side says which side received the message; a client-side context has no server
        // handler, so the player comes from Minecraft itself.
        return ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx);
    }

    @Override
    public IThreadListener getThreadFromContext(MessageContext ctx) {
        // Same split for the thread: the Minecraft instance serves as the client's
        // IThreadListener, which the message handlers give their work to.
        return ctx.side.isClient() ? Minecraft.func_71410_x() : super.getThreadFromContext(ctx);
    }

    @Override
    public void showToast(EntityPlayer player, ITextComponent title, ITextComponent text) {
        // Queues a tutorial-hint SystemToast on the local client; the player argument is not used.
        Minecraft.func_71410_x().func_193033_an().func_192988_a(new SystemToast(SystemToast.Type.TUTORIAL_HINT, title, text));
    }
}
