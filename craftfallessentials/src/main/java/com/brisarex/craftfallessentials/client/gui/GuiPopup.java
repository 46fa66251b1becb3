/*
 * Screen showing a title, wrapped body text and one row of option buttons, each option pairing a
 * label with a callback. Options and closeability are set through the chaining methods before the
 * screen is shown. Layout is built when the screen initialises, and each button's id is its
 * option's index, which is how a press finds its callback.
 */
package com.brisarex.craftfallessentials.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.ITextComponent;

/**
 * A title, a body text wrapped to the screen and a button for each option. A closeable popup (the
 * default) also closes on Escape.
 */
public class GuiPopup extends GuiScreen {

    @FunctionalInterface
    public interface PopupAction {
        /**
         * Gets the client, this popup and the wrapped body lines, so a callback can switch screens
         * or read what was shown.
         */
        void run(Minecraft minecraft, GuiPopup popup, List<String> textLines);
    }

    public static class PopupOption {
        public final ITextComponent label;
        public final PopupAction action;

        public PopupOption(ITextComponent label, PopupAction action) {
            this.label = label;
            this.action = action;
        }
    }

    private final ITextComponent title;
    private final ITextComponent text;
    private final List<PopupOption> options = new ArrayList<>();
    private boolean closeable = true;
    /**
     * Holds the wrapped body lines, rebuilt on each init and handed to option callbacks.
     */
    private List<String> textLines = new ArrayList<>();

    public GuiPopup(ITextComponent title, ITextComponent text) {
        this.title = title;
        this.text = text;
    }

    public GuiPopup addOption(PopupOption option) {
        options.add(option);
        return this;
    }

    public GuiPopup setCloseable(boolean closeable) {
        this.closeable = closeable;
        return this;
    }

    @Override
    public void func_73866_w_() {
        // Body text wraps to 60 px less than the screen width. Init runs again on resize, so the
        // wrapping follows the new width.
        textLines = field_146289_q.func_78271_c(text.func_150254_d(), field_146294_l - 60);
        int buttonWidth = 100;
        // Centres the row: n buttons of 100 px with 10 px gaps span n*110-10 px. With 2 options on
        // a 400 px screen, x = (400-220+10)/2 = 95.
        int x = (field_146294_l - options.size() * (buttonWidth + 10) + 10) / 2;
        // Buttons sit 10 px below the last text line, but never lower than 30 px above the
        // screen's bottom.
        int y = Math.min(50 + textLines.size() * field_146289_q.field_78288_b + 10, field_146295_m - 30);
        for (int i = 0; i < options.size(); i++) {
            func_189646_b(new GuiButton(i, x + i * (buttonWidth + 10), y, buttonWidth, 20, options.get(i).label.func_150254_d()));
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, title.func_150254_d(), field_146294_l / 2, 30, 0xFFFFFF);
        for (int i = 0; i < textLines.size(); i++) {
            func_73732_a(field_146289_q, textLines.get(i), field_146294_l / 2, 50 + i * field_146289_q.field_78288_b, 0xFFFFFF);
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        // The button id is the option's index from init, so the lookup stays in range.
        options.get(button.field_146127_k).action.run(field_146297_k, this, textLines);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // A non-closeable popup ignores every key, Escape included, so only an option can leave
        // it.
        if (closeable) {
            super.func_73869_a(typedChar, keyCode);
        }
    }
}
