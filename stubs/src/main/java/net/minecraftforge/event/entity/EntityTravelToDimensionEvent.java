// Stand-in for Forge 1.12.2's EntityTravelToDimensionEvent: posted before an entity changes
// dimension; cancelling it keeps the entity where it is.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class EntityTravelToDimensionEvent extends EntityEvent {
    private final int dimension;

    public EntityTravelToDimensionEvent(Entity entity, int dimension) { super(entity); this.dimension = dimension; }
    public int getDimension() { return dimension; }
}
