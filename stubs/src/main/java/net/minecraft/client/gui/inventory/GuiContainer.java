// Stand-in for Minecraft 1.12.2's GuiContainer: a screen over a container's slots, centred, that
// hands a click on a slot to handleMouseClick.
package net.minecraft.client.gui.inventory;

import java.io.IOException;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;
    protected int field_146999_f = 176, field_147000_g = 166;
    protected int field_147003_i, field_147009_r;

    public GuiContainer(Container inventorySlotsIn) { field_147002_h = inventorySlotsIn; }

    @Override
    public void func_73866_w_() {
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
    protected void func_146979_b(int mouseX, int mouseY) {}
    protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, ClickType type) {}

    protected boolean func_146978_c(int rectX, int rectY, int rectWidth, int rectHeight, int pointX, int pointY) {
        pointX -= field_147003_i;
        pointY -= field_147009_r;
        return pointX >= rectX - 1 && pointX < rectX + rectWidth + 1 && pointY >= rectY - 1 && pointY < rectY + rectHeight + 1;
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // Minecraft also handles shift-clicks, drags, double-clicks and clicks outside the window,
        // while this stub sends only a PICKUP click on the first slot under the mouse.
        for (Slot slot : field_147002_h.field_75151_b) {
            if (func_146978_c(slot.field_75223_e, slot.field_75221_f, 16, 16, mouseX, mouseY)) {
                func_184098_a(slot, slot.field_75222_d, mouseButton, ClickType.PICKUP);
                return;
            }
        }
    }

    @Override public boolean func_73868_f() { return false; }
    @Override public void func_146281_b() { if (field_146297_k.field_71439_g != null) field_147002_h.func_75134_a(field_146297_k.field_71439_g); }
}
