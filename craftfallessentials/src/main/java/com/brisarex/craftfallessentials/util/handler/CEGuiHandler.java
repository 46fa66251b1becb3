/*
 * Both sides build ContainerCeliosGauntlet around an InventoryInfinityGauntlet made from an item
 * of the player's; the client wraps it in its screen. Any other id returns null, so no GUI is
 * supplied for it.
 */
package com.brisarex.craftfallessentials.util.handler;

import com.brisarex.craftfallessentials.client.gui.GuiCeliosGauntlet;
import com.brisarex.craftfallessentials.container.ContainerCeliosGauntlet;

import lucraft.mods.lucraftcore.infinity.items.InventoryInfinityGauntlet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * The mod's GUIs by id: 3 is the celios gauntlet's stone slots.
 */
public class CEGuiHandler implements IGuiHandler {

    public static final int CELIOS_GAUNTLET = 3;

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id == CELIOS_GAUNTLET ? new ContainerCeliosGauntlet(player, new InventoryInfinityGauntlet(player.func_184614_ca())) : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id == CELIOS_GAUNTLET ? new GuiCeliosGauntlet(new ContainerCeliosGauntlet(player, new InventoryInfinityGauntlet(player.func_184614_ca()))) : null;
    }
}
