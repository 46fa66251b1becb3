/*
 * Tells the client to start a PersistentSound wrapping a given sound event. The event travels as a
 * Forge registry entry, so both sides need it registered in the sound event registry. The client
 * handler schedules building and playing the sound on the proxy's thread and sends no reply.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.client.PersistentSound;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MessagePlayPersistentSound implements IMessage {
    public SoundEvent sound;

    public MessagePlayPersistentSound() {

    }

    public MessagePlayPersistentSound(SoundEvent sound) {
        this.sound = sound;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // readRegistryEntry resolves the entry against ForgeRegistries.SOUND_EVENTS, the registry
        // that writeRegistryEntry's value has to belong to.
        sound = ByteBufUtils.readRegistryEntry(buf, ForgeRegistries.SOUND_EVENTS);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeRegistryEntry(buf, sound);
    }

    public static class Handler extends AbstractClientMessageHandler<MessagePlayPersistentSound> {
        @SideOnly(Side.CLIENT)
        public IMessage handleClientMessage(final EntityPlayer player, final MessagePlayPersistentSound message, MessageContext ctx) {
            final IThreadListener thread = CraftfallEssentials.proxy.getThreadFromContext(ctx);
            // A new PersistentSound is built per message, so two messages naming the same event
            // produce two separate sound instances.
            thread.func_152344_a(() -> Minecraft.func_71410_x().func_147118_V().func_147682_a(new PersistentSound(message.sound)));
            return null;
        }
    }
}
