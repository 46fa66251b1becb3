// Stand-in for Minecraft 1.12.2's GuiScreen: a screen with buttons, its layout and click logic;
// nothing is drawn but text.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected FontRenderer field_146289_q;
    public int field_146294_l, field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    private GuiButton field_146290_a;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        // Forge's GuiScreen posts InitGuiEvent Pre and Post around clearing the buttons and
        // calling initGui; neither is posted here.
        field_146292_n.clear();
        func_73866_w_();
    }

    protected <T extends GuiButton> T func_189646_b(T buttonIn) {
        field_146292_n.add(buttonIn);
        return buttonIn;
    }

    public void func_73866_w_() {}
    public void func_73876_c() {}
    public void func_146281_b() {}
    public boolean func_73868_f() { return true; }
    public void func_146276_q_() {}
    protected void func_146284_a(GuiButton button) throws IOException {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : new ArrayList<>(field_146292_n)) button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) return;
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                field_146290_a = button;
                button.func_146113_a(field_146297_k.func_147118_V());
                // Forge's GuiScreen posts ActionPerformedEvent Pre and Post around this call;
                // neither is posted here.
                func_146284_a(button);
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (field_146290_a != null && state == 0) {
            field_146290_a.func_146118_a(mouseX, mouseY);
            field_146290_a = null;
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }

    /** One mouse event of the left button: pressed or released where the mouse is. */
    public void func_146274_d() throws IOException {
        if (field_146297_k.mouseDown) func_73864_a(field_146297_k.mouseX, field_146297_k.mouseY, 0);
        else func_146286_b(field_146297_k.mouseX, field_146297_k.mouseY, 0);
    }

    /** The host's part: a key typed on this screen. */
    public void type(char typedChar, int keyCode) throws IOException { func_73869_a(typedChar, keyCode); }

    /** The buttons a player can press now. */
    public List<GuiButton> enabledButtons() {
        List<GuiButton> list = new ArrayList<>();
        for (GuiButton b : field_146292_n) if (b.field_146124_l && b.field_146125_m) list.add(b);
        return list;
    }
}
