/*
 * Carries no data; receiving it on the client opens GuiIntro.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.intro.GuiIntro;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MessagePlayIntro implements IMessage {

    public MessagePlayIntro() {
    }

    /**
     * The payload is empty, so both byte methods do nothing.
     */
    @Override
    public void fromBytes(ByteBuf buf) {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }

    public static class Handler extends AbstractClientMessageHandler<MessagePlayIntro> {

        @SideOnly(Side.CLIENT)
        @Override
        public IMessage handleClientMessage(EntityPlayer player, MessagePlayIntro message, MessageContext ctx) {
            // Queues the screen change on the thread the proxy returns for this context, so
            // GuiIntro is set up there and not on the thread that delivered the packet. Returning
            // null sends no reply.
            CraftfallEssentials.proxy.getThreadFromContext(ctx).func_152344_a(() -> Minecraft.func_71410_x().func_147108_a(new GuiIntro()));
            return null;
        }

    }

}
