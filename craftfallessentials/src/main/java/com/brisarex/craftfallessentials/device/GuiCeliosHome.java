/*
 * Root screen of the device, so it passes null as its previous menu. It adds one translucent
 * button per screen name, each playing the device's button sound. A press opens the players,
 * teleportation or lore books screen, passing this screen as the previous menu.
 */
package com.brisarex.craftfallessentials.device;

import com.brisarex.craftfallessentials.client.gui.GuiButtonTranslucentIcon;
import com.brisarex.craftfallessentials.init.CESounds;

import java.io.IOException;

import lucraft.mods.lucraftcore.util.helper.StringHelper;

import net.minecraft.client.gui.GuiButton;

/**
 * The device's home screen: a button for each of its screens.
 */
public class GuiCeliosHome extends GuiCeliosDevice {

    public GuiCeliosHome() {
        super(null);
    }

    @Override
    public void addButtons(int x, int y, int width, int height) {
        String[] names = {"players", "teleportation", "lore_books"};
        for (int i = 0; i < names.length; i++) {
            // Ids start at 1 and follow the names' order, which is the mapping the press handler
            // below uses. Buttons are 24 px apart.
            func_189646_b(new GuiButtonTranslucentIcon(i + 1, x + 10, y + 10 + i * 24, 120, 20, StringHelper.translateToLocal("craftfallessentials.celios_device." + names[i])).setClickSound(CESounds.CELIOS_BUTTON));
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // The parent's handling runs first, for every button.
        super.func_146284_a(button);
        if (button.field_146127_k == 1) {
            field_146297_k.func_147108_a(new GuiCeliosPlayers(this));
        } else if (button.field_146127_k == 2) {
            field_146297_k.func_147108_a(new GuiCeliosTeleportation(this));
        } else if (button.field_146127_k == 3) {
            field_146297_k.func_147108_a(new GuiCeliosLoreBooks(this));
        }
    }

    @Override
    public void drawContent() {
    }
}
