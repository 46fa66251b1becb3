/*
 * Plays a cutscene full-screen: movie frames are decoded into one OpenGL texture that is drawn as
 * a screen-sized quad, while the movie's audio goes to an OpenAL renderer. The constructor opens
 * both streams. Each frame call does one-time GL setup, then uploads, ticks the audio, reads the
 * next frame when due and draws. The close method clears the shared flag, deletes the texture and
 * closes the streams.
 */
package com.brisarex.craftfallessentials.client.gui;

import com.brisarex.craftfallessentials.util.handler.CutsceneHandler;

import java.io.IOException;
import java.nio.ByteBuffer;

import lucraft.mods.lucraftcore.util.gui.buttons.GuiButtonTranslucent;

import net.indiespot.media.Movie;
import net.indiespot.media.impl.OpenALAudioRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiCutscene extends GuiScreen {

    private boolean init = false, pause;
    private int textureHandle;
    private ByteBuffer textureBuffer;
    /**
     * Static, so it is shared by every instance: a constructor sets it when its movie opens, and
     * any instance's close method clears it.
     */
    private static boolean playingCutscene = false;
    private Movie movie;
    OpenALAudioRenderer audioRenderer;
    private static float previousSound = 0;

    /**
     * Opens the cutscene's video and its audio. If opening throws, the error is printed, movie and
     * audio stay null, playingCutscene is not set and the first frame closes the screen.
     */
    public GuiCutscene(CutsceneHandler.Cutscene cutscene, boolean pause) {
        this.pause = pause;
        try {
            movie = Movie.open(cutscene.getUrl());
            audioRenderer = new OpenALAudioRenderer();
            audioRenderer.init(movie.audioStream(), movie.framerate());
            playingCutscene = true;

        }catch (IOException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void func_73866_w_() {
        this.func_189646_b(new GuiButtonTranslucent(0, 10, 10, 20, 20, "X"));
    }

    /**
     * Only id 0, the X button added in func_73866_w_, triggers the player call; other ids do
     * nothing.
     */
    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if(button.field_146127_k == 0){
            Minecraft.func_71410_x().field_71439_g.func_71053_j();
        }
    }

    @Override
    public boolean func_73868_f() {
        return pause;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // A movie that could not be opened closes the screen before anything is drawn.
        if (movie == null) {
            field_146297_k.func_147108_a(null);
            return;
        }
        if(!init){
            GL11.glClearColor(0,0,0,0);
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            // Maps one unit to one unit of the screen's two size fields, with y flipped so that 0
            // is the top edge; the quad drawn below depends on this.
            GL11.glOrtho(0, this.field_146294_l, this.field_146295_m, 0, 1, -1);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            textureHandle =  GL11.glGenTextures();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureHandle);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);
            // Allocates storage of the movie's width and height with no data, which the later
            // glTexSubImage2D calls need before they can write frames into it.
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, this.movie.width(), this.movie.height(), 0, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
        }
        init = true;
        // The buffer uploaded here was read on an earlier call, so the texture shows the frame
        // from one call behind the read below. On the first call the buffer is still null and the
        // upload is skipped.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureHandle);
        if (this.textureBuffer != null) {
            GL11.glTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, movie.width(), movie.height(), GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, this.textureBuffer);
        }
        this.audioRenderer.tick(movie);
        if (movie.isTimeForNextFrame()) {
            // The current buffer is passed in and the returned one is kept. A null return closes
            // the screen before onUpdatedVideoFrame or any drawing.
            this.textureBuffer = movie.videoStream().readFrameInto(textureBuffer);

            if (this.textureBuffer == null) {
                field_146297_k.func_147108_a(null);
                return;
            }
            movie.onUpdatedVideoFrame();
        }

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bb = tessellator.func_178180_c();
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        // Screen corner (0,0) gets texture (0,0) and (width,height) gets (1,1), so with the
        // flipped projection the first row of frame data shows at the top.
        bb.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        bb.func_181662_b(0, this.field_146295_m, 0).func_187315_a(0, 1).func_181675_d();
        bb.func_181662_b(this.field_146294_l, this.field_146295_m, 0).func_187315_a(1, 1).func_181675_d();
        bb.func_181662_b(this.field_146294_l, 0,0).func_187315_a(1, 0).func_181675_d();
        bb.func_181662_b(0, 0, 0).func_187315_a(0, 0).func_181675_d();
        tessellator.func_78381_a();

        // Called after the quad, so anything the superclass draws, such as the X button, appears
        // over the video.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_146281_b() {
        playingCutscene = false;
        // If no frame was ever drawn, textureHandle is still 0, which glDeleteTextures ignores.
        GL11.glDeleteTextures(textureHandle);
        try {
            // If closing the movie throws, the audio renderer is not closed. A movie that could not
            // be opened leaves nothing to close.
            if (this.movie != null) {
                this.movie.close();
                this.audioRenderer.close();
            }
        }catch (IOException ex){
            ex.printStackTrace();
        }
    }
}
