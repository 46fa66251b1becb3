// Stand-in for the Galacticraft tab API's AbstractTab: a tab button above the player's inventory;
// pressing it calls onTabClicked.
package micdoodle8.mods.galacticraft.api.client.tabs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.item.ItemStack;

/**
 * Pressing the tab, as GuiButton judges it, calls onTabClicked. No drawing is overridden here, so
 * it shows as a plain unlabelled button and not as a tab with its item.
 */
public abstract class AbstractTab extends GuiButton {
    public int potionOffsetLast;
    protected RenderItem itemRender = Minecraft.func_71410_x().func_175599_af();
    protected final ItemStack renderStack;

    public AbstractTab(int id, int posX, int posY, ItemStack renderStack) {
        super(id, posX, posY, 28, 32, "");
        this.renderStack = renderStack;
    }

    public abstract void onTabClicked();
    public abstract boolean shouldAddToList();

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        boolean pressed = super.func_146116_c(mc, mouseX, mouseY);
        if (pressed) onTabClicked();
        return pressed;
    }
}
