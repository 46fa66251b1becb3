// Stand-in for Forge 1.12.2's RenderingRegistry: entity renderers given by mods.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory) {
        // The renderer is made at once, while Forge calls the factory later.
        RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
        manager.field_78729_o.put(entityClass, renderFactory.createRenderFor(manager));
    }
}
