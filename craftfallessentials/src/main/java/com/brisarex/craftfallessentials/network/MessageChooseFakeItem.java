/*
 * Carries an ability key and an item stack from client to server. The handler looks through the
 * sender's AbilityFakeItem abilities and writes the stack into the ITEM entry of the data manager
 * of each ability whose key matches. The string is written before the stack, and fromBytes must
 * read them back in that same order.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.abilities.AbilityFakeItem;

import io.netty.buffer.ByteBuf;

import lucraft.mods.lucraftcore.superpowers.abilities.Ability;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The stack chosen in the fake item chooser, for the sender's ability with that key.
 */
public class MessageChooseFakeItem implements IMessage {
    public String key;
    public ItemStack stack;

    public MessageChooseFakeItem() {

    }

    public MessageChooseFakeItem(String key, ItemStack stack) {
        this.key = key;
        this.stack = stack;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        key = ByteBufUtils.readUTF8String(buf);
        stack = ByteBufUtils.readItemStack(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, key);
        ByteBufUtils.writeItemStack(buf, stack);
    }

    public static class Handler extends AbstractServerMessageHandler<MessageChooseFakeItem> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, MessageChooseFakeItem message, MessageContext ctx) {
            CraftfallEssentials.proxy.getThreadFromContext(ctx).func_152344_a(() -> {
                // Every matching ability is updated, not just the first; if no key matches,
                // nothing changes and no error is raised.
                for (AbilityFakeItem ability : Ability.getAbilitiesFromClass(Ability.getAbilities(player), AbilityFakeItem.class)) {
                    if (ability.getKey().equals(message.key)) {
                        ability.getDataManager().set(AbilityFakeItem.ITEM, message.stack);
                    }
                }
            });
            return null;
        }
    }
}
