/*
 * Sends a popup with a title and a body to the client. Both components are serialized with
 * ITextComponent.Serializer and written as two UTF-8 strings. The receiver parses them back in the
 * same order and, on the proxy's thread, opens a GuiPopup built from them.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.client.gui.GuiPopup;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MessagePopup implements IMessage {
    public ITextComponent title;
    public ITextComponent text;

    public MessagePopup() {

    }

    public MessagePopup(ITextComponent title, ITextComponent text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Title must be read before text because toBytes writes them in that order; if either side
        // swapped them, the body would appear in the title slot.
        title = ITextComponent.Serializer.func_150699_a(ByteBufUtils.readUTF8String(buf));
        text = ITextComponent.Serializer.func_150699_a(ByteBufUtils.readUTF8String(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, ITextComponent.Serializer.func_150696_a(title));
        ByteBufUtils.writeUTF8String(buf, ITextComponent.Serializer.func_150696_a(text));
    }

    public static class Handler extends AbstractClientMessageHandler<MessagePopup> {
        @SideOnly(Side.CLIENT)
        public IMessage handleClientMessage(final EntityPlayer player, final MessagePopup message, MessageContext ctx) {
            final IThreadListener thread = CraftfallEssentials.proxy.getThreadFromContext(ctx);
            // A fresh GuiPopup is created for every message, and null is returned so nothing is
            // sent back.
            thread.func_152344_a(() -> Minecraft.func_71410_x().func_147108_a(new GuiPopup(message.title, message.text)));
            return null;
        }
    }
}
