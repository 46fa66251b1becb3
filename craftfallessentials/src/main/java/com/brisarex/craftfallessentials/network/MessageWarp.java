/*
 * Lets a client ask the server to move the sender to a warp by key. The handler parses each
 * CEConfig.WARPS entry with CeliosWarp.parse, and on the first whose key matches it either changes
 * dimension with a placement callback or moves the player within the current one. Both routes add
 * 0.5 to x and z, so a warp at 10, 64, -3 puts the player at 10.5, 64, -2.5, the centre of the
 * block.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CEConfig;
import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.device.CeliosWarp;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Moves the sender to the configured warp with that key; an unknown key does nothing.
 */
public class MessageWarp implements IMessage {
    public String key;

    public MessageWarp() {

    }

    public MessageWarp(String key) {
        this.key = key;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        key = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, key);
    }

    public static class Handler extends AbstractServerMessageHandler<MessageWarp> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, MessageWarp message, MessageContext ctx) {
            CraftfallEssentials.proxy.getThreadFromContext(ctx).func_152344_a(() -> {
                // Entries are parsed on every request rather than cached, so whatever WARPS holds
                // at that moment is what the request sees.
                for (String entry : CEConfig.WARPS) {
                    CeliosWarp warp = CeliosWarp.parse(entry);
                    if (warp.key.equals(message.key)) {
                        // The dimension comparison picks the route: a different dimension goes
                        // through changeDimension, whose callback places the entity with the yaw
                        // it is given and the entity's own pitch.
                        if (player.field_71093_bK != warp.pos.dim) {
                            player.changeDimension(warp.pos.dim, (world, entity, yaw) -> entity.func_70012_b(warp.pos.posX + 0.5D, warp.pos.posY, warp.pos.posZ + 0.5D, yaw, entity.field_70125_A));
                        } else {
                            player.func_70634_a(warp.pos.posX + 0.5D, warp.pos.posY, warp.pos.posZ + 0.5D);
                        }
                        // Returns from the task after the first match, so a duplicate key later in
                        // the config is never used.
                        return;
                    }
                }
            });
            return null;
        }
    }
}
