/*
 * Extends the translucent button with an optional sound of its own. setClickSound returns the
 * button, so it can be chained straight into a button-adding call. The press-sound override plays
 * the default click while no sound is set.
 */
package com.brisarex.craftfallessentials.client.gui;

import lucraft.mods.lucraftcore.util.gui.buttons.GuiButtonTranslucent;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.SoundEvent;

/**
 * A translucent button whose press can play its own sound instead of the usual click.
 */
public class GuiButtonTranslucentIcon extends GuiButtonTranslucent {

    private SoundEvent clickSound;

    public GuiButtonTranslucentIcon(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    public GuiButtonTranslucentIcon setClickSound(SoundEvent clickSound) {
        this.clickSound = clickSound;
        return this;
    }

    @Override
    public void func_146113_a(SoundHandler soundHandler) {
        // A null sound means setClickSound was never called, or was called with null, so the
        // parent's default click plays.
        if (clickSound == null) {
            super.func_146113_a(soundHandler);
        } else {
            // The custom sound plays at pitch 1.0.
            soundHandler.func_147682_a(PositionedSoundRecord.func_184371_a(clickSound, 1.0F));
        }
    }
}
