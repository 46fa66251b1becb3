/*
 * Routes each incoming network message to one of two abstract callbacks, chosen by the side
 * recorded in the message context. The player is first looked up through the mod's proxy.
 * Subclasses supply both callbacks; the client one carries SideOnly(Side.CLIENT), so it exists
 * only in client builds.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class AbstractMessageHandler<T extends IMessage> implements IMessageHandler<T, IMessage>
{
    @SideOnly(Side.CLIENT)
    public abstract IMessage handleClientMessage(EntityPlayer player, T message, MessageContext ctx);

    public abstract IMessage handleServerMessage(EntityPlayer player, T message, MessageContext ctx);

    @Override
    public IMessage onMessage(T message, MessageContext ctx)
    {
        // Whatever the chosen callback returns is used as the reply message, so returning null
        // sends nothing back.
        if (ctx.side.isClient())
        {
            return handleClientMessage(CraftfallEssentials.proxy.getPlayerEntity(ctx), message, ctx);
        }
        else
        {
            return handleServerMessage(CraftfallEssentials.proxy.getPlayerEntity(ctx), message, ctx);
        }
    }
}
