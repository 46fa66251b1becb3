// Stand-in for Minecraft 1.12.2's RenderManager: the renderer of each entity class and the two
// player renderers.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.Entity;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
    private final Map<String, RenderPlayer> field_178636_l = new HashMap<>();
    private final RenderPlayer field_178637_m;

    public RenderManager() {
        field_178637_m = new RenderPlayer(this, false);
        field_178636_l.put("default", field_178637_m);
        field_178636_l.put("slim", new RenderPlayer(this, true));
    }

    public Map<String, RenderPlayer> getSkinMap() { return field_178636_l; }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entityIn) {
        if (entityIn instanceof AbstractClientPlayer) {
            RenderPlayer r = field_178636_l.get(((AbstractClientPlayer) entityIn).func_175154_l());
            return (Render<T>) (r != null ? r : field_178637_m);
        }
        // Minecraft caches a renderer found on a superclass under the entity's own class, but this
        // stub searches again on each call.
        for (Class<?> c = entityIn.getClass(); c != null; c = c.getSuperclass()) {
            Render<? extends Entity> r = field_78729_o.get(c);
            if (r != null) return (Render<T>) r;
        }
        return null;
    }

    public void func_188391_a(Entity entityIn, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        Render<Entity> render = func_78713_a(entityIn);
        if (render != null && render.func_177071_a(entityIn, null, x, y, z)) {
            render.func_76986_a(entityIn, x, y, z, yaw, partialTicks);
            render.func_76979_b(entityIn, x, y, z, yaw, partialTicks);
        }
    }
}
