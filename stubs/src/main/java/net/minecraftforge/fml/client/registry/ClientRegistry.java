// Stand-in for Forge 1.12.2's ClientRegistry: the special renderer bound to each tile entity class.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> SPECIAL_RENDERERS = new HashMap<>();

    public static void registerKeyBinding(KeyBinding key) { Minecraft.func_71410_x().field_71474_y.addKeyBinding(key); }

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer) {
        // The renderer is only kept in this map, while Forge also hands it to the game's tile
        // entity render dispatcher.
        SPECIAL_RENDERERS.put(tileEntityClass, specialRenderer);
    }
}
