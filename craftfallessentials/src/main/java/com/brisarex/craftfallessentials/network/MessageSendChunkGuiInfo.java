/*
 * Pushes a piece of chunk information text to the client as one serialized UTF-8 string. Once the
 * message is received, a scheduled task on the proxy's thread stores the text in the shared static
 * ClientUtil.CHUNK_GUI_INFO. The same task resets ClientUtil.CHUNK_GUI_INFO_TIMER to 60, and no
 * reply is sent.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.util.ClientUtil;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MessageSendChunkGuiInfo implements IMessage {
    public ITextComponent text;

    public MessageSendChunkGuiInfo() {

    }

    public MessageSendChunkGuiInfo(ITextComponent text) {
        this.text = text;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        text = ITextComponent.Serializer.func_150699_a(ByteBufUtils.readUTF8String(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, ITextComponent.Serializer.func_150696_a(text));
    }

    public static class Handler extends AbstractClientMessageHandler<MessageSendChunkGuiInfo> {
        @SideOnly(Side.CLIENT)
        public IMessage handleClientMessage(final EntityPlayer player, final MessageSendChunkGuiInfo message, MessageContext ctx) {
            final IThreadListener thread = CraftfallEssentials.proxy.getThreadFromContext(ctx);
            thread.func_152344_a(() -> {
                // Both statics are set inside one scheduled task, so the text and its timer change
                // together. A newer message overwrites the previous text and restarts the timer at
                // 60 rather than queuing behind it.
                ClientUtil.CHUNK_GUI_INFO = message.text;
                ClientUtil.CHUNK_GUI_INFO_TIMER = 60;
            });
            return null;
        }
    }
}
