// Stand-in for the Galacticraft tab API's TabRegistry: the registered inventory tabs, laid out in
// a row along a screen's top edge.
package micdoodle8.mods.galacticraft.api.client.tabs;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiButton;

public class TabRegistry {
    private static final List<AbstractTab> TABS = new ArrayList<>();

    public static void registerTab(AbstractTab tab) { TABS.add(tab); }
    public static List<AbstractTab> getTabList() { return TABS; }
    public static int getPotionOffsetNEI() { return 0; }

    /** Places the tabs along the top edge; the one of the open screen's class is the disabled one. */
    public static void updateTabValues(int cornerX, int cornerY, Class<?> selectedButton) {
        int count = 2;
        for (AbstractTab tab : TABS) {
            if (!tab.shouldAddToList()) continue;
            tab.field_146127_k = count;
            tab.field_146128_h = cornerX + (count - 2) * 28;
            tab.field_146129_i = cornerY - 28;
            tab.field_146124_l = !tab.getClass().equals(selectedButton);
            count++;
        }
    }

    public static void addTabsToList(List<GuiButton> buttonList) {
        for (AbstractTab tab : TABS) if (tab.shouldAddToList()) buttonList.add(tab);
    }
}
