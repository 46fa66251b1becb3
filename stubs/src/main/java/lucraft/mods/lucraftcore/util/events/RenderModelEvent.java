// Stand-in for Lucraft Core's RenderModelEvent: SetRotationAngels is posted when a model poses its
// parts for an entity.
package lucraft.mods.lucraftcore.util.events;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;

public class RenderModelEvent extends EntityEvent {
    public RenderModelEvent(Entity entity) { super(entity); }

    public static class SetRotationAngels extends RenderModelEvent {
        public final ModelBase model;
        public final float limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor;

        public SetRotationAngels(Entity entity, ModelBase model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
            super(entity);
            this.model = model;
            this.limbSwing = limbSwing;
            this.limbSwingAmount = limbSwingAmount;
            this.ageInTicks = ageInTicks;
            this.netHeadYaw = netHeadYaw;
            this.headPitch = headPitch;
            this.scaleFactor = scaleFactor;
        }
    }
}
