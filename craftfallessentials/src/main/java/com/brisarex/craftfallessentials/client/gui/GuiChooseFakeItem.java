/*
 * Client screen over a ContainerChooseFakeItem that lets the player pick one item stack. Clicks on
 * the scroll strip at the right scroll the container. A click on a filled slot sends a copy of its
 * stack, with this screen's key, to the server and closes the screen. Slot clicks never move
 * items, because the slot click handler is replaced outright.
 */
package com.brisarex.craftfallessentials.client.gui;

import com.brisarex.craftfallessentials.container.ContainerChooseFakeItem;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageChooseFakeItem;

import java.io.IOException;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Slot;

/**
 * The fake item chooser: the 12 by 12 slots of every item and a scroll bar at their right. Clicking
 * a stack chooses it for the ability with the given key.
 */
public class GuiChooseFakeItem extends GuiContainer {

    public static final int SCROLL_X = 229;
    public static final int SCROLL_Y = 18;
    /**
     * The strip is as tall as the slot rows, 18 px per row.
     */
    public static final int SCROLL_HEIGHT = ContainerChooseFakeItem.HEIGHT * 18;

    private final String key;
    private final ContainerChooseFakeItem container;

    public GuiChooseFakeItem(String key) {
        super(new ContainerChooseFakeItem());
        this.key = key;
        this.container = (ContainerChooseFakeItem) field_147002_h;
        this.field_146999_f = 248;
        // The height is the 18 px top margin, the slot rows and a 7 px bottom margin.
        this.field_147000_g = SCROLL_Y + SCROLL_HEIGHT + 7;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        func_146276_q_();
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_78276_b(I18n.func_135052_a("craftfallessentials.fake_item.choose"), 8, 6, 4210752);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Returning after a scroll click keeps that click from also reaching slot handling.
        if (container.canScroll() && func_146978_c(SCROLL_X, SCROLL_Y, 12, SCROLL_HEIGHT, mouseX, mouseY)) {
            // Turns the click into a 0 to 1 fraction of the strip by subtracting the screen's top
            // offset and SCROLL_Y. A click 18 px below the strip's top gives 1/HEIGHT, one row
            // down.
            container.scrollTo((float) (mouseY - field_147009_r - SCROLL_Y) / SCROLL_HEIGHT);
            return;
        }
        super.func_73864_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) {
        // Clicks outside any slot (null) and on empty slots do nothing. The stack is copied, so
        // the message does not hold the slot's own stack.
        if (slotIn != null && !slotIn.func_75211_c().func_190926_b()) {
            CEPacketDispatcher.sendToServer(new MessageChooseFakeItem(key, slotIn.func_75211_c().func_77946_l()));
            // Setting a null screen closes this one.
            field_146297_k.func_147108_a(null);
        }
    }
}
