/*
 * Sends a rules title and body to the client, using the same two-string layout as MessagePopup,
 * with title first and text second. The handler schedules a GuiPopup built by rulesGui, which is
 * marked not closeable. Its agree option leads to a red warning popup that keeps the same title.
 * That warning's back option rebuilds the rules popup, while its second agree option acts on the
 * client's player instead of opening another screen.
 */
package com.brisarex.craftfallessentials.network;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.client.gui.GuiPopup;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MessageShowRules implements IMessage {
    public ITextComponent title;
    public ITextComponent text;

    public MessageShowRules() {

    }

    public MessageShowRules(ITextComponent title, ITextComponent text) {
        this.title = title;
        this.text = text;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        title = ITextComponent.Serializer.func_150699_a(ByteBufUtils.readUTF8String(buf));
        text = ITextComponent.Serializer.func_150699_a(ByteBufUtils.readUTF8String(buf));
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, ITextComponent.Serializer.func_150696_a(title));
        ByteBufUtils.writeUTF8String(buf, ITextComponent.Serializer.func_150696_a(text));
    }

    public static class Handler extends AbstractClientMessageHandler<MessageShowRules> {
        @SideOnly(Side.CLIENT)
        public IMessage handleClientMessage(final EntityPlayer player, final MessageShowRules message, MessageContext ctx) {
            final IThreadListener thread = CraftfallEssentials.proxy.getThreadFromContext(ctx);
            // The GUI is built inside the scheduled task, so the client-only rulesGui is reached
            // only through the client handler.
            thread.func_152344_a(() -> Minecraft.func_71410_x().func_147108_a(rulesGui(message.title, message.text)));
            return null;
        }

        /**
         * Static and parameterised by title and text, so option callbacks can rebuild the screen
         * from scratch. Trace: rules popup, agree, warning popup, back, then a brand new rules
         * popup from rulesGui; choosing agree on the warning instead calls into the client player
         * and opens nothing further.
         */
        @SideOnly(Side.CLIENT)
        public static GuiPopup rulesGui(ITextComponent title, ITextComponent text) {
            // Each option pairs a translated label with a three-argument callback, and these
            // callbacks ignore their arguments and go through Minecraft's singleton instead. The
            // warning body is the translated rules_warning text with a red style, and it is also
            // marked not closeable. Back creates new popup objects on every round trip rather than
            // reopening an earlier instance.
            return new GuiPopup(title, text).setCloseable(false).addOption(new GuiPopup.PopupOption(new TextComponentTranslation("craftfallessentials.info.agree"),
                    ((minecraft, guiPopup, textList) -> Minecraft.func_71410_x().func_147108_a(
                            new GuiPopup(title, new TextComponentTranslation("craftfallessentials.info.rules_warning").func_150255_a(new Style().func_150238_a(TextFormatting.RED))).setCloseable(false).addOption(new GuiPopup.PopupOption(
                                    new TextComponentTranslation("gui.back"),
                                    (minecraft1, guiPopup1, textList1) -> Minecraft.func_71410_x().func_147108_a(rulesGui(title, text))
                            ))
                                    .addOption(new GuiPopup.PopupOption(new TextComponentTranslation("craftfallessentials.info.agree"),
                                            (minecraft1, guiPopup1, textList1) -> Minecraft.func_71410_x().field_71439_g.func_71053_j()
                                    ))
                            )
                    )));
        }
    }
}
