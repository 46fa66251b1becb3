/*
 * Copies one player's Craftfall data capability from server to client as an NBT compound paired
 * with the player's entity id. The constructor serializes the capability at once, so the message
 * holds a snapshot from that moment, not a live link. On the client the handler looks the entity
 * up by id in the client world and loads the tag into its capability.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.capability.ICraftfallData;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Sends a player's Craftfall data to the client, which puts it into that entity's capability.
 */
public class MessageSyncCraftfallData implements IMessage {
    public int entityId;
    public NBTTagCompound data;

    public MessageSyncCraftfallData() {

    }

    public MessageSyncCraftfallData(EntityPlayer player) {
        // The client finds the player by this entity id, not by UUID.
        this.entityId = player.func_145782_y();
        // Serialized here, so changes to the capability after construction are not carried by this
        // message.
        this.data = player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null).serializeNBT();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityId = buf.readInt();
        data = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        ByteBufUtils.writeTag(buf, data);
    }

    public static class Handler extends AbstractClientMessageHandler<MessageSyncCraftfallData> {
        @SideOnly(Side.CLIENT)
        public IMessage handleClientMessage(final EntityPlayer player, final MessageSyncCraftfallData message, MessageContext ctx) {
            CraftfallEssentials.proxy.getThreadFromContext(ctx).func_152344_a(() -> {
                Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
                // If the lookup returns no entity, or the entity has no such capability, the data
                // is dropped without error.
                ICraftfallData data = entity == null ? null : entity.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);
                if (data != null) {
                    data.deserializeNBT(message.data);
                }
            });
            return null;
        }
    }
}
