/*
 * Server-side defaults for the proxy calls: the lifecycle hooks do nothing, and the player and
 * thread for a message come from the context's server handler. ClientProxy overrides each of these
 * methods.
 */
package com.brisarex.craftfallessentials.proxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The server's side of what differs between the sides.
 */
public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
    }

    public void init(FMLInitializationEvent event) {
    }

    public EntityPlayer getPlayerEntity(MessageContext ctx) {
        return ctx.getServerHandler().field_147369_b;
    }

    public IThreadListener getThreadFromContext(MessageContext ctx) {
        // Reached through the same server handler's player, so it only works for a server-side
        // context.
        return ctx.getServerHandler().field_147369_b.field_71133_b;
    }

    /**
     * Toasts are drawn by the client alone.
     */
    public void showToast(EntityPlayer player, ITextComponent title, ITextComponent text) {
    }
}
