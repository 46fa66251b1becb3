/*
 * Registers one client key binding and reacts to every key input event in which that binding
 * reports active. A jailed player gets a local error toast, and any other player sends the server
 * a request to open the Celios device. init must run before any key event arrives, because onKey
 * reads CELIOS without a null check.
 */
package com.brisarex.craftfallessentials.init;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageSendInfoToServer;
import com.brisarex.craftfallessentials.util.JailUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "craftfallessentials", value = Side.CLIENT)
public class CEKeybinds {

    public static KeyBinding CELIOS;

    public static void init() {
        // The third argument is the category that groups the binding in the controls screen, and
        // 51 is its default key code.
        CELIOS = new KeyBinding("Open Celios", 51, "CraftfallEssentials");
        ClientRegistry.registerKeyBinding(CELIOS);
    }

    @SubscribeEvent
    public static void onKey(InputEvent.KeyInputEvent e) {
        // The else below pairs with the jail check, so nothing is sent unless the binding is
        // active.
        if (CELIOS.func_151470_d())
            if (JailUtil.isInJail(Minecraft.func_71410_x().field_71439_g)) {
                // The jail check runs on the client against the local player, so a jailed player
                // never sends a request.
                CraftfallEssentials.proxy.showToast(Minecraft.func_71410_x().field_71439_g, new TextComponentTranslation(TextFormatting.RED + "ERROR"), new TextComponentTranslation("message.jailed"));
            } else CEPacketDispatcher.sendToServer(new MessageSendInfoToServer(MessageSendInfoToServer.ServerMessageType.OPEN_CELIOS_DEVICE));
    }
}
