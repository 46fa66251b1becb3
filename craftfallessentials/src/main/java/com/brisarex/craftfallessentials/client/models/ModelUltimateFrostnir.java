/*
 * Builds a fixed textured model out of 21 separate boxes that are never linked as children: a
 * hammer head on the negative z side, a fan of crystal blades on the positive z side and a long
 * handle below, ending in a cluster of hilt crystals. The constructor places and angles every part
 * once. Both render methods then draw every part in the same order, so the shape never animates,
 * and the entity render ignores all of its motion arguments. The only state that changes after
 * construction is the handle's visibility flag, which the hide call clears for all later draws of
 * that instance.
 */
package com.brisarex.craftfallessentials.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelUltimateFrostnir extends ModelBase {
	public ModelRenderer hammerSmash;
	public ModelRenderer hammerCrosssection1;
	public ModelRenderer hammerCrosssection2;
	public ModelRenderer hammerCrosssection3;
	public ModelRenderer hammerHandle1;
	public ModelRenderer hammerHandle2;
	public ModelRenderer handle;
	public ModelRenderer hiltBase;
	public ModelRenderer crystalHilt1;
	public ModelRenderer crystalHilt2;
	public ModelRenderer crystalHilt3;
	public ModelRenderer bladeBase;
	public ModelRenderer crystalBlade1;
	public ModelRenderer crystalBlade2;
	public ModelRenderer crystalBlade3;
	public ModelRenderer crystalBlade4;
	public ModelRenderer crystalBlade5;
	public ModelRenderer crystalBlade6;
	public ModelRenderer crystalBlade7;
	public ModelRenderer gem;
	public ModelRenderer hammerBase;

	/**
	 * Builds the parts with no box inflation, so each box has exactly its listed size.
	 */
	public ModelUltimateFrostnir() {
		this(0f);
	}

	/**
	 * A nonzero scale grows every box outward by that amount on each side without moving its
	 * pivot. For example, 0.5 turns the 2 by 15 by 2 handle into a 3 by 16 by 3 shape.
	 */
	public ModelUltimateFrostnir(float scale) {
		// The texture sheet is 64 by 64, and every texture offset keeps its box's unwrapped area
		// inside it. For example, the handle at (0, 47) with size 2, 15, 2 needs 2*(2+2)=8 columns
		// and 2+15=17 rows, so it ends exactly at row 64.
		field_78090_t = 64;
		field_78089_u = 64;

		// The blade base spans z 2.5 to 3.5, which ends where the crystal blades are pivoted at z
		// 3.5.
		bladeBase = new ModelRenderer(this, 20, 29);
		bladeBase.func_78793_a(0F, -2.5F, 2.5F);
		bladeBase.func_78790_a(-2F, -2F, 0F, 4, 4, 1, scale);

		// The hammer base spans y -5 to 0. The parts below it stack in order: the wide collar from
		// 0 to 3, the thinner collar from 3 to 4, then the handle from 4 to 19, with the hilt and
		// crystals near y 17.5 to 19.3.
		hammerBase = new ModelRenderer(this, 0, 0);
		hammerBase.func_78793_a(0F, 0F, 0F);
		hammerBase.func_78790_a(-2.5F, -5F, -2.5F, 5, 5, 5, scale);

		handle = new ModelRenderer(this, 0, 47);
		handle.func_78793_a(0F, 4F, 0F);
		handle.func_78790_a(-1F, 0F, -1F, 2, 15, 2, scale);

		hiltBase = new ModelRenderer(this, 24, 46);
		hiltBase.func_78793_a(0F, 17.5F, 0F);
		hiltBase.func_78790_a(-1.5F, -1F, -1.5F, 3, 2, 3, scale);

		crystalHilt3 = new ModelRenderer(this, 9, 59);
		crystalHilt3.func_78793_a(0F, 19F, 0F);
		crystalHilt3.func_78790_a(-1F, -1F, -1F, 2, 2, 2, scale);

		// Blades 1, 2 and 3 share one texture region and one pivot. Blade 1 is mirrored and turned
		// 45 degrees (0.7853982 radians) about z. Blades 2 and 3 tilt by opposite x angles of
		// about 0.273 radians, from boxes placed above and below the pivot, so they fan apart.
		crystalBlade1 = new ModelRenderer(this, 21, 13);
		crystalBlade1.field_78809_i = true;
		crystalBlade1.func_78793_a(0F, -2.5F, 3.5F);
		crystalBlade1.func_78790_a(-1F, -1F, 0F, 2, 2, 6, scale);
		setRotateAngle(crystalBlade1, 0F, 0F, 0.7853982F);

		crystalBlade3 = new ModelRenderer(this, 21, 13);
		crystalBlade3.func_78793_a(0F, -2.5F, 3.5F);
		crystalBlade3.func_78790_a(-1F, 0F, 0F, 2, 2, 6, scale);
		setRotateAngle(crystalBlade3, -0.27314404F, 0F, 0F);

		// Blades 4 to 7 form mirrored pairs with pivots at x plus or minus 1.2 and opposite y and
		// z angles. Blades 6 and 7 echo 4 and 5 with the x tilt negated, the z angle swapped and
		// the box moved down by one unit.
		crystalBlade4 = new ModelRenderer(this, 45, 0);
		crystalBlade4.func_78793_a(1.2F, -2.5F, 3.2F);
		crystalBlade4.func_78790_a(-0.5F, -0.5F, 0F, 1, 2, 5, scale);
		setRotateAngle(crystalBlade4, 0.22759093F, -0.31869712F, 0.7853982F);

		hammerHandle2 = new ModelRenderer(this, 44, 35);
		hammerHandle2.func_78793_a(0F, 3F, 0F);
		hammerHandle2.func_78790_a(-1.5F, 0F, -1.5F, 3, 1, 3, scale);

		crystalBlade5 = new ModelRenderer(this, 45, 0);
		crystalBlade5.field_78809_i = true;
		crystalBlade5.func_78793_a(-1.2F, -2.5F, 3.2F);
		crystalBlade5.func_78790_a(-0.5F, -0.5F, 0F, 1, 2, 5, scale);
		setRotateAngle(crystalBlade5, 0.22759093F, 0.31869712F, -0.7853982F);

		// Crosssections 2 and 3 share texture (0, 25) and are pivoted at z -5, one at y 0 and one
		// at y -5. They are tilted by opposite x angles of about 0.182 radians.
		hammerCrosssection2 = new ModelRenderer(this, 0, 25);
		hammerCrosssection2.func_78793_a(0F, 0F, -5F);
		hammerCrosssection2.func_78790_a(-2F, -1F, 0F, 4, 1, 4, scale);
		setRotateAngle(hammerCrosssection2, 0.18203785F, 0F, 0F);

		crystalBlade2 = new ModelRenderer(this, 21, 13);
		crystalBlade2.func_78793_a(0F, -2.5F, 3.5F);
		crystalBlade2.func_78790_a(-1F, -2F, 0F, 2, 2, 6, scale);
		setRotateAngle(crystalBlade2, 0.27314404F, 0F, 0F);

		// The three hilt crystals are 2-unit cubes centred on pivots between y 19 and 19.3. They
		// differ only in angles, so they overlap as a cluster; only crystal 1 is mirrored.
		crystalHilt1 = new ModelRenderer(this, 9, 59);
		crystalHilt1.field_78809_i = true;
		crystalHilt1.func_78793_a(0F, 19.2F, 0F);
		crystalHilt1.func_78790_a(-1F, -1F, -1F, 2, 2, 2, scale);
		setRotateAngle(crystalHilt1, 0.4098033F, 1.1383038F, 0F);

		crystalBlade6 = new ModelRenderer(this, 45, 0);
		crystalBlade6.func_78793_a(1.2F, -2.5F, 3.2F);
		crystalBlade6.func_78790_a(-0.5F, -1.5F, 0F, 1, 2, 5, scale);
		setRotateAngle(crystalBlade6, -0.22759093F, -0.31869712F, -0.7853982F);

		crystalBlade7 = new ModelRenderer(this, 45, 0);
		crystalBlade7.field_78809_i = true;
		crystalBlade7.func_78793_a(-1.2F, -2.5F, 3.2F);
		crystalBlade7.func_78790_a(-0.5F, -1.5F, 0F, 1, 2, 5, scale);
		setRotateAngle(crystalBlade7, -0.22759093F, 0.31869712F, 0.7853982F);

		hammerCrosssection1 = new ModelRenderer(this, 25, 0);
		hammerCrosssection1.func_78793_a(0F, -2.5F, -2F);
		hammerCrosssection1.func_78790_a(-2F, -2F, -3F, 4, 4, 3, scale);

		hammerHandle1 = new ModelRenderer(this, 40, 26);
		hammerHandle1.func_78793_a(0F, 0F, 0F);
		hammerHandle1.func_78790_a(-2F, 0F, -2F, 4, 3, 4, scale);

		// The striking face spans z -8 to -5, the far end of the hammer side, opposite the blades.
		hammerSmash = new ModelRenderer(this, 0, 14);
		hammerSmash.func_78793_a(0F, -2.5F, -5F);
		hammerSmash.func_78790_a(-2.5F, -2.5F, -3F, 5, 5, 3, scale);

		hammerCrosssection3 = new ModelRenderer(this, 0, 25);
		hammerCrosssection3.func_78793_a(0F, -5F, -5F);
		hammerCrosssection3.func_78790_a(-2F, 0F, 0F, 4, 1, 4, scale);
		setRotateAngle(hammerCrosssection3, -0.18203785F, 0F, 0F);

		crystalHilt2 = new ModelRenderer(this, 9, 59);
		crystalHilt2.func_78793_a(0F, 19.3F, 0F);
		crystalHilt2.func_78790_a(-1F, -1F, -1F, 2, 2, 2, scale);
		setRotateAngle(crystalHilt2, -0.63739425F, 0.31869712F, 0.63739425F);

		// The gem is the widest part at 6 units along x, pivoted at y -2.5 like most of the head
		// parts.
		gem = new ModelRenderer(this, 0, 37);
		gem.func_78793_a(0F, -2.5F, 0F);
		gem.func_78790_a(-3F, -2F, -2F, 6, 4, 4, scale);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		bladeBase.func_78785_a(scale);
		hammerBase.func_78785_a(scale);
		handle.func_78785_a(scale);
		hiltBase.func_78785_a(scale);
		crystalHilt3.func_78785_a(scale);
		crystalBlade1.func_78785_a(scale);
		crystalBlade3.func_78785_a(scale);
		crystalBlade4.func_78785_a(scale);
		hammerHandle2.func_78785_a(scale);
		crystalBlade5.func_78785_a(scale);
		hammerCrosssection2.func_78785_a(scale);
		crystalBlade2.func_78785_a(scale);
		crystalHilt1.func_78785_a(scale);
		crystalBlade6.func_78785_a(scale);
		crystalBlade7.func_78785_a(scale);
		hammerCrosssection1.func_78785_a(scale);
		hammerHandle1.func_78785_a(scale);
		hammerSmash.func_78785_a(scale);
		hammerCrosssection3.func_78785_a(scale);
		crystalHilt2.func_78785_a(scale);
		gem.func_78785_a(scale);
	}

	/**
	 * Clears the handle's visibility flag so later renders skip it. Nothing in this class sets the
	 * flag back, so the handle stays hidden on this instance.
	 */
	public void disableHandle() {
		handle.field_78806_j = false;
	}

	/**
	 * Makes the same 21 draws as the entity render but needs no entity, only the unit scale.
	 */
	public void renderModel(float scale) {
		bladeBase.func_78785_a(scale);
		hammerBase.func_78785_a(scale);
		handle.func_78785_a(scale);
		hiltBase.func_78785_a(scale);
		crystalHilt3.func_78785_a(scale);
		crystalBlade1.func_78785_a(scale);
		crystalBlade3.func_78785_a(scale);
		crystalBlade4.func_78785_a(scale);
		hammerHandle2.func_78785_a(scale);
		crystalBlade5.func_78785_a(scale);
		hammerCrosssection2.func_78785_a(scale);
		crystalBlade2.func_78785_a(scale);
		crystalHilt1.func_78785_a(scale);
		crystalBlade6.func_78785_a(scale);
		crystalBlade7.func_78785_a(scale);
		hammerCrosssection1.func_78785_a(scale);
		hammerHandle1.func_78785_a(scale);
		hammerSmash.func_78785_a(scale);
		hammerCrosssection3.func_78785_a(scale);
		crystalHilt2.func_78785_a(scale);
		gem.func_78785_a(scale);
	}

	/**
	 * Sets the rotation of a model part
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Each call writes all three angles in radians, replacing any earlier values rather than
		// adding to them.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
