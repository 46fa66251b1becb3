/*
 * Sent to a client to open GuiChooseFakeItem for one ability, carrying only that ability's key as
 * a UTF-8 string. That key is the same kind of value MessageChooseFakeItem matches against
 * AbilityFakeItem keys on the server.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.abilities.AbilityFakeItem;
import com.brisarex.craftfallessentials.client.gui.GuiChooseFakeItem;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Opens the fake item chooser on the client for the ability with that key.
 */
public class MessageOpenFakeItemGui implements IMessage {
    public String key;

    public MessageOpenFakeItemGui() {

    }

    /**
     * Takes the key from the ability at construction, so only the string travels, not the ability
     * object.
     */
    public MessageOpenFakeItemGui(AbilityFakeItem ability) {
        this.key = ability.getKey();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        key = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, key);
    }

    public static class Handler extends AbstractClientMessageHandler<MessageOpenFakeItemGui> {
        @SideOnly(Side.CLIENT)
        @Override
        public IMessage handleClientMessage(EntityPlayer player, MessageOpenFakeItemGui message, MessageContext ctx) {
            // The screen is created inside the task handed to the client's thread listener, not
            // directly in the network handler.
            CraftfallEssentials.proxy.getThreadFromContext(ctx).func_152344_a(() -> Minecraft.func_71410_x().func_147108_a(new GuiChooseFakeItem(message.key)));
            return null;
        }
    }
}
