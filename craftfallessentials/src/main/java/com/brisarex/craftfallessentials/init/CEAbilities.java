/*
 * Registers three Lucraft Core ability types with the AbilityEntry registry, each pairing an
 * ability class with a craftfallessentials ResourceLocation. The @Mod.EventBusSubscriber
 * annotation is what lets Forge find and call the static handler when that registry event fires.
 */
package com.brisarex.craftfallessentials.init;

import com.brisarex.craftfallessentials.abilities.AbilityFakeBlock;
import com.brisarex.craftfallessentials.abilities.AbilityFakeItem;
import com.brisarex.craftfallessentials.abilities.AbilityTurnIntoBubbles;

import lucraft.mods.lucraftcore.superpowers.abilities.AbilityEntry;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = "craftfallessentials")
public class CEAbilities {

	@SubscribeEvent
	public static void onRegisterAbilities(RegistryEvent.Register<AbilityEntry> e) {		
		// Each entry is keyed by its path ("turn_into_bubbles", "fake_item", "fake_block"), so a
		// new ability needs its own distinct path in this namespace.
		e.getRegistry().register(new AbilityEntry(AbilityTurnIntoBubbles.class, new ResourceLocation("craftfallessentials", "turn_into_bubbles")));
		e.getRegistry().register(new AbilityEntry(AbilityFakeItem.class, new ResourceLocation("craftfallessentials", "fake_item")));
		e.getRegistry().register(new AbilityEntry(AbilityFakeBlock.class, new ResourceLocation("craftfallessentials", "fake_block")));
	}
	
}
