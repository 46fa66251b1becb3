/*
 * Draws a toast with a region's title card and name, and keeps showing it until delta reaches
 * 5000.
 */
package com.brisarex.craftfallessentials.regions;

import com.brisarex.craftfallessentials.util.CEIconHelper;

import lucraft.mods.lucraftcore.util.helper.LCRenderHelper;

import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.gui.toasts.IToast;
import net.minecraft.client.renderer.GlStateManager;

public class RegionToast implements IToast {

	public final Region region;

	public RegionToast(Region region) {
		this.region = region;
	}

	@Override
	public Visibility func_193653_a(GuiToast toastGui, long delta) {
		toastGui.func_192989_b().func_110434_K().func_110577_a(CEIconHelper.ICONS);
		GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
		// The title card type's x and y, with the size 160 by 32, go to func_73729_b while
		// CEIconHelper.ICONS is bound, so the card image depends on that type.
		toastGui.func_73729_b(0, 0, region.getTitleCardType().x, region.getTitleCardType().y, 160, 32);
		LCRenderHelper.drawStringWithOutline(region.getName().func_150254_d(), 5, 20, 0xFFFFFF, 0);

		// For example, a delta of 4999 still shows the toast and a delta of 5000 hides it.
		return delta >= 5000L ? Visibility.HIDE : Visibility.SHOW;
	}

}
