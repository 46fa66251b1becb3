/*
 * Abstract base screen for the device menus. It draws a framed panel with a blue content area, a
 * faded logo, a title and a news-feed list on the right, and leaves the content area to subclasses
 * through drawContent and addButtons. Setup adds a back button (id 512) and a read-more button (id
 * 513) before the subclass's buttons, registers the inventory tabs and tells the server the device
 * opened. Closing sends the matching closed message. Screens chain through previousMenu, and the
 * news selection is a static field of GuiNewsFeedList shared by every device screen.
 */
package com.brisarex.craftfallessentials.device;

import com.brisarex.craftfallessentials.client.gui.GuiButtonTranslucentIcon;
import com.brisarex.craftfallessentials.client.gui.GuiPopup;
import com.brisarex.craftfallessentials.init.CESounds;
import com.brisarex.craftfallessentials.network.CEPacketDispatcher;
import com.brisarex.craftfallessentials.network.MessageCeliosOpen;

import java.io.IOException;

import lucraft.mods.lucraftcore.util.helper.LCRenderHelper;
import lucraft.mods.lucraftcore.util.helper.StringHelper;

import micdoodle8.mods.galacticraft.api.client.tabs.TabRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.client.config.GuiUtils;

public abstract class GuiCeliosDevice extends GuiScreen {

    public static final ResourceLocation TEX = new ResourceLocation("craftfallessentials", "textures/gui/celios_device.png");
    public static ResourceLocation THREE_TAG_LOGO = new ResourceLocation("craftfallessentials", "textures/gui/three_tag.png");
    public static ResourceLocation CRAFTFALL_LOGO = new ResourceLocation("craftfallessentials", "textures/gui/craftfall.png");
    /**
     * Both setup and drawing centre the panel with (screen size - panel size) / 2.
     */
    public int xSize = 460, ySize = 200;
    public int mouseX;
    public int mouseY;
    /**
     * This is null for a root menu, and drawing then disables the back button.
     */
    public final GuiCeliosDevice previousMenu;

    public GuiNewsFeedList newsFeed;

    public GuiCeliosDevice(GuiCeliosDevice previousMenu) {
        this.previousMenu = previousMenu;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        int i = (field_146294_l - xSize) / 2;
        int j = (field_146295_m - ySize) / 2;

        // Places the feed 120 px inside the panel's left edge. With xSize 460 this gives 340, to
        // the right of the content area, which spans 20 to 330.
        int newsFeedX = xSize - 130 + 10;
        int newsFeedY = 20;
        int newsFeedWidth = 107;
        int newsFeedHeight = 126;

        newsFeed = new GuiNewsFeedList(field_146297_k, this, newsFeedWidth, newsFeedHeight, j + newsFeedY, j + newsFeedY + newsFeedHeight, i + newsFeedX, 20, field_146294_l, field_146295_m);

        // These two buttons must be added first, because drawing addresses them as entries 0 and 1
        // of field_146292_n.
        func_189646_b(new GuiButtonTranslucentIcon(512, i + 20, j + 174, 60, 18, StringHelper.translateToLocal("gui.back")).setClickSound(CESounds.CELIOS_BUTTON));
        func_189646_b(new GuiButtonTranslucentIcon(513, i + newsFeedX, j + newsFeedY + newsFeedHeight + 5, newsFeedWidth, 18, StringHelper.translateToLocal("craftfallessentials.info.read_more")).setClickSound(CESounds.CELIOS_BUTTON));

        // The origin and size match the drawBlueBackground call in the draw method, so subclass
        // buttons line up with the blue area.
        addButtons(i + 20, j + 20, 310, 150);

        TabRegistry.updateTabValues(i, j, InventoryTabCeliosDevice.class);
        TabRegistry.addTabsToList(field_146292_n);

        // Paired with the false message sent from func_146281_b.
        CEPacketDispatcher.sendToServer(new MessageCeliosOpen(true));
    }

    @Override
    public void func_146281_b() {
        super.func_146281_b();
        CEPacketDispatcher.sendToServer(new MessageCeliosOpen(false));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        super.func_146284_a(button);

        // Opens a popup with the selected news entry. Its back option reopens this same screen
        // instance, which keeps its previousMenu chain.
        if (button.field_146127_k == 513 && GuiNewsFeedList.selected != -1) {
            Minecraft.func_71410_x().func_147108_a(new GuiPopup(new TextComponentTranslation("craftfallessentials.info.news"), NewsFeedHandler.NEWS.get(GuiNewsFeedList.selected)).addOption(new GuiPopup.PopupOption(new TextComponentTranslation("gui.back"), (mc, popup, lines) -> {
                Minecraft.func_71410_x().func_147108_a(this);
            })));
        } else if (button.field_146127_k == 512 && previousMenu != null) {
            Minecraft.func_71410_x().func_147108_a(previousMenu);
        }

    }

    public abstract void drawContent();

    public abstract void addButtons(int x, int y, int width, int height);

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // Both button states are recomputed every frame from previousMenu and the static news
        // selection, not fixed at setup.
        this.field_146292_n.get(0).field_146124_l = previousMenu != null;
        this.field_146292_n.get(1).field_146124_l = GuiNewsFeedList.selected != -1;
        GlStateManager.func_179124_c(1, 1, 1);

        int i = (field_146294_l - xSize) / 2;
        int j = (field_146295_m - ySize) / 2;

        GuiUtils.drawContinuousTexturedBox(TEX, i, j, 0, 0, xSize, ySize, 20, 20, 3, 3, 3, 3, field_73735_i);
        drawBlueBackground(i + 20, j + 20, 310, 150);
        field_146297_k.field_71446_o.func_110577_a(CRAFTFALL_LOGO);
        GlStateManager.func_179147_l();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
        // Centres the 128-by-128 logo on the 310-by-150 content area, using 155 and 75 as its half
        // sizes. The left edge is i + 20 - 3 + 155 - 64 = i + 108.
        Gui.func_152125_a(i + 20 - 3 + 155 - 64, j + 20 - 3 + 75 - 64, 0, 0, 128, 128, 128, 128, 128, 128);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179084_k();

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(i, j, 0);
        drawContent();
        GlStateManager.func_179121_F();

        LCRenderHelper.drawStringWithOutline(StringHelper.translateToLocal("craftfallessentials.celios_device.title"), i + 20, j + 8, 27903, 0);
        field_146289_q.func_78276_b("Celi.OS Ver.25.15.23", i + 340, j + 183, 0x404040);
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // Stored so func_146274_d, which receives no coordinates, can pass the last drawn mouse
        // position to the news list.
        this.mouseX = mouseX;
        this.mouseY = mouseY;

        // The null check covers drawing or input arriving before setup has created the list.
        if (newsFeed != null) {
            newsFeed.drawScreen(mouseX, mouseY, partialTicks);
        }
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();

        if (newsFeed != null) {
            newsFeed.handleMouseInput(mouseX, mouseY);
        }
    }

    public void drawBlueBackground(int x, int y, int width, int height) {
        // Three layered fills give the area an edge. The first is offset one pixel up-left, the
        // second one pixel down-right, and the gradient then covers the exact area, leaving a
        // one-pixel border from each of the first two.
        func_73733_a(x - 1, y - 1, x + width, y + height, -13158601, -13158601);
        func_73733_a(x, y, x + width + 1, y + height + 1, -1, -1);

        int startColor = -16682291;
        int endColor = -16732723;

        func_73733_a(x, y, x + width, y + height, startColor, endColor);
    }
}
