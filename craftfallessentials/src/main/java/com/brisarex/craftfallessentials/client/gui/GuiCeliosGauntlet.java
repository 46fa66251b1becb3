/*
 * Client screen for ContainerCeliosGauntlet. It draws only the default dimmed background behind
 * the slots and the gauntlet's translated name as a label.
 */
package com.brisarex.craftfallessentials.client.gui;

import com.brisarex.craftfallessentials.container.ContainerCeliosGauntlet;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;

/**
 * The celios gauntlet's stone screen.
 */
public class GuiCeliosGauntlet extends GuiContainer {

    public GuiCeliosGauntlet(ContainerCeliosGauntlet container) {
        super(container);
        // 133 px tall leaves room below the hotbar row, which the container places at y 109.
        this.field_147000_g = 133;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        func_146276_q_();
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        field_146289_q.func_78276_b(I18n.func_135052_a("item.celios_gauntlet.name"), 8, 6, 4210752);
    }
}
