/*
 * Builds a hammer-like model from 29 independent ModelRenderer parts, none attached to another,
 * and draws them all in one fixed order. The size passed to the constructor is added as the last
 * box argument to every part, with two parts taking size + 0.1. Many parts come in left/right or
 * front/back pairs that use opposite-signed angles. disableHandle clears the visibility flag on
 * rope, handle and shape22 for the instance. Both render methods still call those three parts.
 */
package com.brisarex.craftfallessentials.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelFrostnir extends ModelBase
{

	public ModelRenderer headMain;

	public ModelRenderer backBottom;
	public ModelRenderer backUp;
	public ModelRenderer backLeft;
	public ModelRenderer backRight;
	public ModelRenderer backMain;

	public ModelRenderer upMain;
	public ModelRenderer upRight;
	public ModelRenderer upLeft;
	public ModelRenderer bottomMain;
	public ModelRenderer upDetail;
	public ModelRenderer upDetail2;

	public ModelRenderer frontLeft;
	public ModelRenderer frontRight;
	public ModelRenderer frontUp;
	public ModelRenderer frontBottom;
	public ModelRenderer frontMain;
	public ModelRenderer bottomRight;
	public ModelRenderer bottomLeft;

	public ModelRenderer handle;
	public ModelRenderer rope;
	public ModelRenderer shape22;

	public ModelRenderer shardMain;
	public ModelRenderer shardUp;
	public ModelRenderer shardDown;
	public ModelRenderer shardUpright;
	public ModelRenderer shardDownRight;
	public ModelRenderer shardUpLeft;
	public ModelRenderer shardDownLeft;

	public ModelFrostnir()
	{
		// Delegates with 0, so every box gets 0 as its size argument, and upDetail2 and shape22
		// get 0.1.
		this(0);
	}

	public ModelFrostnir(float size)
	{
		// Assigned before any part is created from this model, the same way as in the gauntlet
		// model.
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.bottomMain = new ModelRenderer(this, 0, 14);
		this.bottomMain.func_78793_a(-1.0F, 0.0F, -3.0F);
		// size is the last argument to every box in this constructor. Changing it grows or shrinks
		// every part at once, without moving any rotation point.
		this.bottomMain.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 6, size);
		this.bottomRight = new ModelRenderer(this, 30, 0);
		// field_78809_i is set true on seven parts: bottomRight, frontRight, shardDownLeft,
		// backLeft, shardDown, upRight and shardUpLeft. Each of these shares its texture offset
		// with at least one part that does not set it.
		this.bottomRight.field_78809_i = true;
		this.bottomRight.func_78793_a(-1.0F, 1.0F, 0.0F);
		this.bottomRight.func_78790_a(-1.0F, -1.0F, -3.0F, 1, 1, 6, size);
		// bottomRight and bottomLeft use ±0.5201081301091095 about the third axis, and upRight and
		// upLeft do the same. Flipping one sign without the other breaks the symmetry.
		this.setRotateAngle(bottomRight, 0.0F, 0.0F, 0.5201081301091095F);
		this.upLeft = new ModelRenderer(this, 30, 0);
		this.upLeft.func_78793_a(-1.0F, -4.0F, -3.0F);
		this.upLeft.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 1, 6, size);
		this.setRotateAngle(upLeft, 0.0F, 0.0F, -0.5201081301091095F);
		this.frontRight = new ModelRenderer(this, 23, 0);
		this.frontRight.field_78809_i = true;
		this.frontRight.func_78793_a(-2.0F, -3.5F, -3.0F);
		this.frontRight.func_78790_a(0.0F, 0.0F, -1.0F, 1, 4, 1, size);
		// frontRight takes -0.5375614158943791 about the second axis and frontLeft takes
		// +0.5375614158943791. The back pair below reverses those signs.
		this.setRotateAngle(frontRight, 0.0F, -0.5375614158943791F, 0.0F);
		this.shardUp = new ModelRenderer(this, 50, 0);
		this.shardUp.func_78793_a(0.0F, -2.0F, 1.0F);
		this.shardUp.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 5, size);
		// shardUp is turned on all three axes. The third angle, π/4, is shared with shardDown,
		// while its first two angles are ±0.13665928042688346 against shardDown's
		// ±0.09110618695125563.
		this.setRotateAngle(shardUp, 0.13665928042688346F, -0.13665928042688346F, 0.7853981633974483F);
		this.upDetail = new ModelRenderer(this, 35, 22);
		this.upDetail.func_78793_a(0.0F, -4.2F, 0.0F);
		this.upDetail.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, size);
		this.setRotateAngle(upDetail, 0.0F, 0.7853981633974483F, 0.0F);
		this.rope = new ModelRenderer(this, 56, 25);
		this.rope.func_78793_a(0.0F, 7.5F, 0.0F);
		// The first size value is 0, so the rope box has no extent along that axis: a flat 3 by 4
		// sheet.
		this.rope.func_78790_a(0.0F, 0.0F, 0.0F, 0, 3, 4, size);
		this.handle = new ModelRenderer(this, 24, 12);
		this.handle.func_78793_a(0.0F, 0.0F, 0.0F);
		this.handle.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 8, 1, size);
		this.frontLeft = new ModelRenderer(this, 23, 0);
		this.frontLeft.func_78793_a(2.0F, -3.5F, -3.0F);
		this.frontLeft.func_78790_a(-1.0F, 0.0F, -1.0F, 1, 4, 1, size);
		this.setRotateAngle(frontLeft, 0.0F, 0.5375614158943791F, 0.0F);
		this.backUp = new ModelRenderer(this, 0, 0);
		this.backUp.func_78793_a(-1.0F, -4.0F, 3.0F);
		this.backUp.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 1, size);
		this.setRotateAngle(backUp, -0.5375614158943791F, 0.0F, 0.0F);
		this.shardDownLeft = new ModelRenderer(this, 30, 7);
		this.shardDownLeft.field_78809_i = true;
		this.shardDownLeft.func_78793_a(2.0F, -1.0F, 1.0F);
		this.shardDownLeft.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 1, 4, size);
		this.setRotateAngle(shardDownLeft, -0.13665928042688346F, -0.09110618695125563F, 0.0F);
		this.backLeft = new ModelRenderer(this, 23, 0);
		this.backLeft.field_78809_i = true;
		this.backLeft.func_78793_a(2.0F, -3.5F, 3.0F);
		this.backLeft.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 4, 1, size);
		this.setRotateAngle(backLeft, 0.0F, -0.5375614158943791F, 0.0F);
		this.frontBottom = new ModelRenderer(this, 0, 0);
		this.frontBottom.func_78793_a(-1.0F, 1.0F, -3.0F);
		this.frontBottom.func_78790_a(0.0F, -1.0F, -1.0F, 2, 1, 1, size);
		this.setRotateAngle(frontBottom, -0.5375614158943791F, 0.0F, 0.0F);
		this.headMain = new ModelRenderer(this, 0, 0);
		this.headMain.func_78793_a(0.0F, 0.5F, 0.0F);
		this.headMain.func_78790_a(-2.0F, -4.0F, -3.0F, 4, 4, 6, size);
		this.upDetail2 = new ModelRenderer(this, 35, 22);
		this.upDetail2.func_78793_a(0.0F, -4.1F, 0.0F);
		// size + 0.1 makes upDetail2 a little larger than upDetail, which starts from the same 35,
		// 22 texture offset. shape22 below does the same against handle at 24, 12.
		this.upDetail2.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 6, 1, size + 0.1F);
		this.shape22 = new ModelRenderer(this, 24, 12);
		this.shape22.func_78793_a(0.0F, 6.3F, 0.0F);
		this.shape22.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 1, size + 0.1F);
		this.shardDown = new ModelRenderer(this, 50, 0);
		this.shardDown.field_78809_i = true;
		this.shardDown.func_78793_a(0.0F, -0.5F, 0.4F);
		this.shardDown.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 5, size);
		this.setRotateAngle(shardDown, -0.09110618695125563F, 0.09110618695125563F, 0.7853981633974483F);
		this.upRight = new ModelRenderer(this, 30, 0);
		this.upRight.field_78809_i = true;
		this.upRight.func_78793_a(1.0F, -4.0F, -3.0F);
		this.upRight.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 6, size);
		this.setRotateAngle(upRight, 0.0F, 0.0F, 0.5201081301091095F);
		this.backRight = new ModelRenderer(this, 23, 0);
		this.backRight.func_78793_a(-2.0F, -3.5F, 3.0F);
		this.backRight.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 1, size);
		this.setRotateAngle(backRight, 0.0F, 0.5375614158943791F, 0.0F);
		this.backMain = new ModelRenderer(this, 0, 24);
		// backMain sits at z 2.86 and frontMain at z -2.86, mirroring each other across the head's
		// center plane.
		this.backMain.func_78793_a(-1.5F, -3.5F, 2.86F);
		this.backMain.func_78790_a(0.0F, 0.0F, 0.0F, 3, 4, 1, size);
		this.shardUpLeft = new ModelRenderer(this, 16, 27);
		this.shardUpLeft.field_78809_i = true;
		this.shardUpLeft.func_78793_a(1.0F, -1.0F, 2.0F);
		this.shardUpLeft.func_78790_a(0.0F, -1.0F, 0.0F, 1, 1, 4, size);
		// shardUpLeft and shardUpright share a first angle of 0.27314402085282766 (twice
		// 0.13665928042688346) and use opposite signs on the second axis. shardDownLeft and
		// shardDownRight pair the same way with ±0.09110618695125563.
		this.setRotateAngle(shardUpLeft, 0.27314402085282766F, 0.13665928042688346F, 0.0F);
		this.shardDownRight = new ModelRenderer(this, 30, 7);
		this.shardDownRight.func_78793_a(-2.0F, -1.0F, 2.0F);
		this.shardDownRight.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 4, size);
		this.setRotateAngle(shardDownRight, -0.13665928042688346F, 0.09110618695125563F, 0.0F);
		this.backBottom = new ModelRenderer(this, 0, 0);
		this.backBottom.func_78793_a(-1.0F, 1.0F, 3.0F);
		this.backBottom.func_78790_a(0.0F, -1.0F, 0.0F, 2, 1, 1, size);
		this.setRotateAngle(backBottom, 0.5375614158943791F, 0.0F, 0.0F);
		this.frontUp = new ModelRenderer(this, 0, 0);
		this.frontUp.func_78793_a(-1.0F, -4.0F, -3.0F);
		this.frontUp.func_78790_a(0.0F, 0.0F, -1.0F, 2, 1, 1, size);
		this.setRotateAngle(frontUp, 0.5375614158943791F, 0.0F, 0.0F);
		this.upMain = new ModelRenderer(this, 0, 14);
		this.upMain.func_78793_a(-1.0F, -4.0F, -3.0F);
		this.upMain.func_78790_a(0.0F, 0.0F, 0.0F, 2, 1, 6, size);
		this.frontMain = new ModelRenderer(this, 0, 24);
		this.frontMain.func_78793_a(-1.5F, -3.5F, -2.86F);
		this.frontMain.func_78790_a(0.0F, 0.0F, -1.0F, 3, 4, 1, size);
		this.shardUpright = new ModelRenderer(this, 16, 27);
		this.shardUpright.func_78793_a(-1.0F, -1.0F, 2.0F);
		this.shardUpright.func_78790_a(-1.0F, -1.0F, 0.0F, 1, 1, 4, size);
		this.setRotateAngle(shardUpright, 0.27314402085282766F, -0.13665928042688346F, 0.0F);
		this.bottomLeft = new ModelRenderer(this, 30, 0);
		this.bottomLeft.func_78793_a(1.0F, 1.0F, 0.0F);
		this.bottomLeft.func_78790_a(0.0F, -1.0F, -3.0F, 1, 1, 6, size);
		this.setRotateAngle(bottomLeft, 0.0F, 0.0F, -0.5201081301091095F);
		this.shardMain = new ModelRenderer(this, 29, 14);
		this.shardMain.func_78793_a(-1.5F, -3.5F, 1.0F);
		this.shardMain.func_78790_a(0.0F, 0.0F, 0.0F, 3, 4, 3, size);
	}
	
	/**
	 * Nothing in this class sets these three flags back to true, so the change is one-way for this
	 * instance. Showing the handle again means writing the public fields directly or using another
	 * instance.
	 */
	public void disableHandle()
	{
		this.rope.field_78806_j = false;
		this.handle.field_78806_j = false;
		this.shape22.field_78806_j = false;
	}

	/**
	 * Only f5 is used: each of the 29 parts is rendered with it, and the entity and other floats
	 * are ignored. The list must name every part, because none is attached to another.
	 */
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		this.bottomMain.func_78785_a(f5);
		this.bottomRight.func_78785_a(f5);
		this.upLeft.func_78785_a(f5);
		this.frontRight.func_78785_a(f5);
		this.shardUp.func_78785_a(f5);
		this.upDetail.func_78785_a(f5);
		this.rope.func_78785_a(f5);
		this.handle.func_78785_a(f5);
		this.frontLeft.func_78785_a(f5);
		this.backUp.func_78785_a(f5);
		this.shardDownLeft.func_78785_a(f5);
		this.backLeft.func_78785_a(f5);
		this.frontBottom.func_78785_a(f5);
		this.headMain.func_78785_a(f5);
		this.upDetail2.func_78785_a(f5);
		this.shape22.func_78785_a(f5);
		this.shardDown.func_78785_a(f5);
		this.upRight.func_78785_a(f5);
		this.backRight.func_78785_a(f5);
		this.backMain.func_78785_a(f5);
		this.shardUpLeft.func_78785_a(f5);
		this.shardDownRight.func_78785_a(f5);
		this.backBottom.func_78785_a(f5);
		this.frontUp.func_78785_a(f5);
		this.upMain.func_78785_a(f5);
		this.frontMain.func_78785_a(f5);
		this.shardUpright.func_78785_a(f5);
		this.bottomLeft.func_78785_a(f5);
		this.shardMain.func_78785_a(f5);
	}
	
	/**
	 * Same 29 parts in the same order as func_78088_a, with the value passed straight through.
	 * Unlike the gauntlet model, this version reads no config.
	 */
	public void renderModel(float f)
	{
		this.bottomMain.func_78785_a(f);
		this.bottomRight.func_78785_a(f);
		this.upLeft.func_78785_a(f);
		this.frontRight.func_78785_a(f);
		this.shardUp.func_78785_a(f);
		this.upDetail.func_78785_a(f);
		this.rope.func_78785_a(f);
		this.handle.func_78785_a(f);
		this.frontLeft.func_78785_a(f);
		this.backUp.func_78785_a(f);
		this.shardDownLeft.func_78785_a(f);
		this.backLeft.func_78785_a(f);
		this.frontBottom.func_78785_a(f);
		this.headMain.func_78785_a(f);
		this.upDetail2.func_78785_a(f);
		this.shape22.func_78785_a(f);
		this.shardDown.func_78785_a(f);
		this.upRight.func_78785_a(f);
		this.backRight.func_78785_a(f);
		this.backMain.func_78785_a(f);
		this.shardUpLeft.func_78785_a(f);
		this.shardDownRight.func_78785_a(f);
		this.backBottom.func_78785_a(f);
		this.frontUp.func_78785_a(f);
		this.upMain.func_78785_a(f);
		this.frontMain.func_78785_a(f);
		this.shardUpright.func_78785_a(f);
		this.bottomLeft.func_78785_a(f);
		this.shardMain.func_78785_a(f);
	}

	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
	{
		// Overwrites all three angles in one call, so a zero argument clears any earlier rotation
		// on that axis.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
