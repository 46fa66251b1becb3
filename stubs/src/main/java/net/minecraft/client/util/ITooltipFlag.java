// Stand-in for Minecraft 1.12.2's ITooltipFlag: whether a tooltip shows advanced details.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean func_194127_a();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL, ADVANCED;
        @Override public boolean func_194127_a() { return this == ADVANCED; }
    }
}
