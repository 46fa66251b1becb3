/*
 * Carries a cutscene and a pause flag to the client side, written as the string form of the
 * cutscene's resource id followed by one boolean. On receipt, the cutscene is looked up again from
 * that id through CutsceneHandler. Playback with the received flag is then scheduled on the thread
 * the proxy supplies.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.util.handler.CutsceneHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Used to play cutscenes. See {@link CutsceneHandler} for more details.
 */
public class MessageCutscene implements IMessage {
    public CutsceneHandler.Cutscene cutscene;
    public boolean pause;

    /**
     * The no-argument constructor lets the network layer create an empty instance for fromBytes to
     * fill.
     */
    public MessageCutscene() {
    }

    public MessageCutscene(CutsceneHandler.Cutscene cutscene, boolean pause) {
        this.cutscene = cutscene;
        this.pause = pause;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must mirror toBytes, id string first and flag second; otherwise the
        // boolean would be taken from the string's bytes.
        cutscene = CutsceneHandler.getCutscene(new ResourceLocation(ByteBufUtils.readUTF8String(buf)));
        pause = buf.readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, CutsceneHandler.getIdForCutscene(cutscene).toString());
        buf.writeBoolean(pause);
    }

    public static class Handler extends AbstractClientMessageHandler<MessageCutscene> {
        @SideOnly(Side.CLIENT)
        public IMessage handleClientMessage(final EntityPlayer player, final MessageCutscene message, MessageContext ctx) {
            final IThreadListener thread = CraftfallEssentials.proxy.getThreadFromContext(ctx);
            // Playback is handed to the thread listener instead of running inside this callback,
            // and null is returned so no reply goes back.
            thread.func_152344_a(() -> CutsceneHandler.playCutscene(message.cutscene, message.pause));
            return null;
        }
    }
}
