// Stand-in for Minecraft 1.12.2's BlockRenderLayer: the render pass a block is drawn in (nothing is drawn here).
package net.minecraft.util;

public enum BlockRenderLayer {
    SOLID("Solid"), CUTOUT_MIPPED("Mipped Cutout"), CUTOUT("Cutout"), TRANSLUCENT("Translucent");

    private final String name;

    BlockRenderLayer(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
