// Stand-in for Lucraft Core's GuiButtonTranslucent: a button drawn see-through (drawn like any).
package lucraft.mods.lucraftcore.util.gui.buttons;

import net.minecraft.client.gui.GuiButton;

public class GuiButtonTranslucent extends GuiButton {
    public GuiButtonTranslucent(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) { super(buttonId, x, y, widthIn, heightIn, buttonText); }
}
