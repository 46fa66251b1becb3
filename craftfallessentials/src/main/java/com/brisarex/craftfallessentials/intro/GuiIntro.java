/*
 * Plays a 720-tick intro over the live world. Two logos and five translated text lines fade in and
 * out in fixed tick windows, a black overlay with top and bottom bars fades away, and a static
 * camera handler slides the view as time runs out. Every timing check goes through getTime, which
 * counts player ticks since startTick was captured at setup, so the drawing code and the camera
 * handler read the same clock from whichever GuiIntro is the current screen. At TIME the draw
 * method clears the flag set at setup and calls func_71053_j on the player.
 */
package com.brisarex.craftfallessentials.intro;

import java.io.IOException;
import java.util.List;

import lucraft.mods.lucraftcore.util.helper.StringHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "craftfallessentials")
public class GuiIntro extends GuiScreen {

    public static ResourceLocation THREE_TAG_LOGO = new ResourceLocation("craftfallessentials", "textures/gui/three_tag.png");
    public static ResourceLocation CRAFTFALL_LOGO = new ResourceLocation("craftfallessentials", "textures/gui/craftfall.png");

    /**
     * Total length in ticks. The last window, 580 to 700, ends 20 ticks before it, and both the
     * overlay alpha and the camera offset reach zero here.
     */
    public static final int TIME = 720;

    /**
     * Player tick count at setup, the zero point for getTime.
     */
    protected int startTick;

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        // Needs a non-null client player; getTime reads the same counter, so the clock starts at
        // 0.
        this.startTick = player.field_70173_aa;
        // Set for the intro's duration and cleared again when getTime reaches TIME or the screen
        // is left.
        Minecraft.func_71410_x().field_71474_y.field_74319_N = true;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution resolution = new ScaledResolution(mc);

        // This outer push is matched by the pop at the end of the method. The nested push below
        // wraps only the text, so its 50 and 20 unit shifts do not reach the overlay.
        GlStateManager.func_179094_E();
        // The logos share the windows of the presents line and the title, 450 to 570 and 580 to
        // 700, so each logo appears together with its text.
        drawImage(THREE_TAG_LOGO, 450, 570, 127, 60, resolution);
        drawImage(CRAFTFALL_LOGO, 580, 700, 128, 128, resolution);

        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GlStateManager.func_179131_c(1, 1, 1, 1);
        GlStateManager.func_179094_E();
        // The shifts below add up inside this push, so presents sits 50 units below the first
        // three lines and the title sits 70 units below them.
        GlStateManager.func_179109_b(0, 0, 10);
        // Three 120-tick windows with 10-tick gaps between them, during which no text is drawn.
        drawText(StringHelper.translateToLocal("craftfallessentials.intro.text_1"), 50, 170, resolution);
        drawText(StringHelper.translateToLocal("craftfallessentials.intro.text_2"), 180, 300, resolution);
        drawText(StringHelper.translateToLocal("craftfallessentials.intro.text_3"), 310, 430, resolution);
        GlStateManager.func_179109_b(0, 50, 0);
        drawText(StringHelper.translateToLocal("craftfallessentials.intro.presents"), 450, 570, resolution);
        GlStateManager.func_179109_b(0, 20, 0);
        drawText(StringHelper.translateToLocal("craftfallessentials.intro.title"), 580, 700, resolution);
        GlStateManager.func_179121_F();

        // Overlay alpha falls linearly: 255 at tick 0, (int)(0.5 * 255) = 127 at tick 360, and 0
        // at 720. It is drawn after the logos and the text.
        drawBackground(0, 0, 0, (int) ((1 - (float) this.getTime() / (float) TIME) * 255), resolution);

        // This runs on every frame from tick 720 on, for as long as the screen stays up.
        if (this.getTime() >= TIME) {
            Minecraft.func_71410_x().field_71474_y.field_74319_N = false;
            Minecraft.func_71410_x().field_71439_g.func_71053_j();
        }

        GlStateManager.func_179084_k();

        GlStateManager.func_179121_F();
    }

    /**
     * Draws only strictly inside (startTick, endTick); these parameters shadow the field. Alpha
     * rises over the first half of the window and falls over the second: in window 50 to 170 at
     * time 80, progress is 30/120 = 0.25, alpha is 0.5 and alphaInt is 127. Scale grows from 0.9
     * to 1.1 across the window.
     */
    public void drawText(String text, int startTick, int endTick, ScaledResolution resolution) {
        if (this.getTime() > startTick && this.getTime() < endTick) {
            GlStateManager.func_179094_E();
            int length = endTick - startTick;
            float progress = (float) (this.getTime() - startTick) / (float) length;
            float alpha = progress <= 0.5F ? progress * 2 : 1 - (progress - 0.5F) * 2;
            int alphaInt = (int) (alpha * 255);
            // Wraps the text to a third of the scaled width.
            List<String> texts = field_146297_k.field_71466_p.func_78271_c(text, resolution.func_78326_a() / 3);

            GlStateManager.func_179109_b(resolution.func_78326_a() / 2, resolution.func_78328_b() / 2, 0);
            GlStateManager.func_179152_a(0.9F + progress * 0.2F, 0.9F + progress * 0.2F, 0);
            for (int i = 0; i < texts.size(); i++) {
                field_146289_q.func_175065_a(texts.get(i), -field_146297_k.field_71466_p.func_78256_a(texts.get(i)) / 2, 4 - (texts.size() * 16) / 2 + i * 16, 0xFFFFFF | (alphaInt << 24), false);
            }
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Uses the same window, fade and growth as drawText, but anchors the image half the width
     * across and a quarter of the width down, and fades it through the colour alpha.
     */
    public void drawImage(ResourceLocation resourceLocation, int startTick, int endTick, int width, int height, ScaledResolution resolution) {
        if(this.getTime() > startTick && this.getTime() < endTick) {
            int length = endTick - startTick;
            float progress = (float) (this.getTime() - startTick) / (float) length;
            float alpha = progress <= 0.5F ? progress * 2 : 1 - (progress - 0.5F) * 2;

            GlStateManager.func_179094_E();
            field_146297_k.field_71446_o.func_110577_a(resourceLocation);
            GlStateManager.func_179147_l();
            GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GlStateManager.func_179109_b(resolution.func_78326_a() / 2, resolution.func_78326_a() / 4, 0);
            GlStateManager.func_179152_a(0.9F + progress * 0.2F, 0.9F + progress * 0.2F, 0);
            // Scales the 256-unit square to the requested size in pixels.
            GlStateManager.func_179152_a(1F / 256F * width, 1F / 256F * height, 0);

            GlStateManager.func_179131_c(1, 1, 1, alpha);
            // width1 and height1 equal width and height. For the 128 by 128 logo the scale is 0.5,
            // so an offset of -128 units is -64 pixels and the 128-pixel square is centred on the
            // anchor. For the 127 by 60 logo the centre lands about 0.5 pixels right of the anchor
            // and about 16 pixels below it.
            float width1 = 256 * (1F / 256F * width);
            float height1 = 256 * (1F / 256F * height);
            this.func_175174_a(-width1, -height1, 0, 0, 256, 256);
            // Resets to opaque white so that later drawing is not tinted with this alpha.
            GlStateManager.func_179131_c(1, 1, 1, 1);
            GlStateManager.func_179084_k();
            GlStateManager.func_179121_F();
        }
    }

    /**
     * The empty body keeps the base screen's key handling from running, so the keyboard does not
     * cut the intro short.
     */
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {

    }

    @Override
    public boolean func_73868_f() {
        return false;
    }

    @Override
    public void func_146281_b() {
        Minecraft.func_71410_x().field_71474_y.field_74319_N = false;
    }

    /**
     * Counts whole ticks, so frames between ticks see the same value; only the camera handler adds
     * partial ticks.
     */
    public int getTime() {
        return Minecraft.func_71410_x().field_71439_g.field_70173_aa - this.startTick;
    }

    /**
     * Covers the screen in the given colour, then draws opaque black bars at the top and bottom,
     * each 13% of the screen height. The bars stay full while alpha is above 0.05 and then shrink
     * with it. From the time formula this starts at tick 684: at a = 6, alpha is 0.0235, bar is
     * 0.47, and each bar is about 6.1% of the height.
     */
    public void drawBackground(int r, int g, int b, int a, ScaledResolution sr) {
        Tessellator tes = Tessellator.func_178181_a();
        BufferBuilder bb = tes.func_178180_c();
        float alpha = (float) a / 255.0F;
        float barThreshold = 0.05F;
        float bar = alpha > barThreshold ? 1.0F : (alpha / barThreshold);

        GlStateManager.func_179090_x();
        GlStateManager.func_179118_c();
        GlStateManager.func_179147_l();
        GlStateManager.func_179106_n();
        GlStateManager.func_179140_f();
        GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
        GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        GlStateManager.func_179129_p();

        GlStateManager.func_179131_c(r / 255.0F, g / 255.0F, b / 255.0F, a / 255.0F);
        // Full-screen quad in scaled coordinates, drawn in the passed colour.
        bb.func_181668_a(GL11.GL_POLYGON, DefaultVertexFormats.field_181705_e);
        bb.func_181662_b(0, 0, 0).func_181675_d();
        bb.func_181662_b(sr.func_78326_a(), 0, 0).func_181675_d();
        bb.func_181662_b(sr.func_78326_a(), sr.func_78328_b(), 0).func_181675_d();
        bb.func_181662_b(0, sr.func_78328_b(), 0).func_181675_d();

        tes.func_78381_a();
        // The bars are always opaque black, whatever r, g, b and a are.
        GlStateManager.func_179131_c(0, 0, 0, 1);
        bb.func_181668_a(GL11.GL_POLYGON, DefaultVertexFormats.field_181705_e);
        bb.func_181662_b(0, 0, 0).func_181675_d();
        bb.func_181662_b(sr.func_78326_a(), 0, 0).func_181675_d();
        bb.func_181662_b(sr.func_78326_a(), sr.func_78328_b() * 0.13F * bar, 0).func_181675_d();
        bb.func_181662_b(0, sr.func_78328_b() * 0.13F * bar, 0).func_181675_d();

        tes.func_78381_a();
        bb.func_181668_a(GL11.GL_POLYGON, DefaultVertexFormats.field_181705_e);
        // The bottom bar mirrors the top bar from the lower edge.
        bb.func_181662_b(0, sr.func_78328_b() - sr.func_78328_b() * 0.13F * bar, 0).func_181675_d();
        bb.func_181662_b(sr.func_78326_a(), sr.func_78328_b() - sr.func_78328_b() * 0.13F * bar, 0).func_181675_d();
        bb.func_181662_b(sr.func_78326_a(), sr.func_78328_b(), 0).func_181675_d();
        bb.func_181662_b(0, sr.func_78328_b(), 0).func_181675_d();
        tes.func_78381_a();

        GlStateManager.func_179101_C();
        GlStateManager.func_179145_e();
        GlStateManager.func_179098_w();
        GlStateManager.func_179141_d();
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onSetupCamera(EntityViewRenderEvent.CameraSetup event) {
        // Runs for every camera setup but acts only while an intro is the current screen.
        if (Minecraft.func_71410_x().field_71462_r instanceof GuiIntro) {
            GuiIntro gui = ((GuiIntro) Minecraft.func_71410_x().field_71462_r);
            // Adding partial ticks keeps the movement smooth between ticks. At tick 360 with
            // partial 0.5, the offset is 1 - 360.5/720 ≈ 0.499, a translation of about 1 unit. The
            // translation goes from 2 at the start to 0 at TIME.
            double offset = 1.0D - ((gui.getTime() + event.getRenderPartialTicks()) / (double) GuiIntro.TIME);
            GlStateManager.func_179137_b(0, 0, 2 * offset);
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Pre event) {
        if (Minecraft.func_71410_x().field_71462_r instanceof GuiIntro) {
        }
    }

}
