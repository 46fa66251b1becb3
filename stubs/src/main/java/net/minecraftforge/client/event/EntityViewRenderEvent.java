// Stand-in for Forge 1.12.2's EntityViewRenderEvent: CameraSetup is posted as each frame's camera
// is placed.
package net.minecraftforge.client.event;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityViewRenderEvent extends Event {
    private final Entity entity;
    private final double renderPartialTicks;

    public EntityViewRenderEvent(Entity entity, double renderPartialTicks) {
        this.entity = entity;
        this.renderPartialTicks = renderPartialTicks;
    }

    public Entity getEntity() { return entity; }
    public double getRenderPartialTicks() { return renderPartialTicks; }

    /**
     * Has no yaw, pitch or roll here, unlike Forge's, which handlers can set.
     */
    public static class CameraSetup extends EntityViewRenderEvent {
        public CameraSetup(Entity entity, double renderPartialTicks) { super(entity, renderPartialTicks); }
    }
}
