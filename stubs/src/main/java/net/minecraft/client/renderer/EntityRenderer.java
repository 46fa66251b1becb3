// Stand-in for Minecraft 1.12.2's EntityRenderer: the client's world renderer; nothing is drawn.
package net.minecraft.client.renderer;

public class EntityRenderer {
    public void func_191514_d(boolean black) {}
}
