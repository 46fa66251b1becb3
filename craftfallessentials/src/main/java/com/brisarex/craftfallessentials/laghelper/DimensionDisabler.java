/*
 * Cancels any entity's travel into dimension -1 or 1 while the config flag DIM_DISABLED is true,
 * through a static Forge event handler.
 */
package com.brisarex.craftfallessentials.laghelper;

import com.brisarex.craftfallessentials.CEConfig;

import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class DimensionDisabler {

    @SubscribeEvent
    public static void onTravelToDimension(EntityTravelToDimensionEvent event) {
        // The flag is read on each travel event, so a change applies to the next attempt.
        if (CEConfig.DIM_DISABLED) {
            // Blocks travel into the Nether (-1) and the End (1)
            if (event.getDimension() == -1 || event.getDimension() == 1) {
                // Cancelling leaves the entity in its current dimension.
                event.setCanceled(true);
            }
        }
    }
}
