/*
 * Builds a gauntlet model out of 23 ModelRenderer parts and draws it through either of two render
 * entry points. The constructor places every part, then attaches nine parts to others: the second
 * finger segments go under the first segments, and four details go under wristBase. That leaves 14
 * top-level parts, which are the only ones the render methods call. renderModel first sets the
 * five base finger segments shown or hidden from LCConfig.infinity.fingersOnGauntlet. func_78088_a
 * leaves those flags as they were last set.
 */
package com.brisarex.craftfallessentials.client.models;

import lucraft.mods.lucraftcore.LCConfig;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelCeliosGauntlet extends ModelBase
{
    public ModelRenderer wrist;
    public ModelRenderer hand;
    /**
     * Six stones, each a 1x1x1 box. stone_0 to stone_3 share y 16.2 and z -2.6 and step along x
     * from 1.4 to -2.4. stone_4 sits lower at y 17.7, and stone_5 sits on the side at x -2.6.
     */
    public ModelRenderer stone_0;
    public ModelRenderer stone_1;
    public ModelRenderer stone_2;
    public ModelRenderer stone_3;
    public ModelRenderer stone_4;
    public ModelRenderer stone_5;
    /**
     * The *_0 fields are the base finger segments that are drawn directly. The *_1 fields are
     * reached only through the *_0 part each one is attached to in the constructor.
     */
    public ModelRenderer thumb_0;
    public ModelRenderer index_0;
    public ModelRenderer middle_0;
    public ModelRenderer ring_0;
    public ModelRenderer pinkie_0;
    public ModelRenderer thumb_1;
    public ModelRenderer index_1;
    public ModelRenderer middle_1;
    public ModelRenderer ring_1;
    public ModelRenderer pinkie_1;
    public ModelRenderer wristBase;
    public ModelRenderer tube;
    public ModelRenderer clockthing;
    public ModelRenderer stuff;
    public ModelRenderer alsostuff;

    public ModelCeliosGauntlet()
    {
        // These two values are assigned before the first ModelRenderer is built with this model,
        // so every part below is created after they are in place.
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        
        this.wrist = new ModelRenderer(this, 0, 0);
        this.wrist.func_78793_a(0.0F, 20.0F, 0.0F);
        this.wrist.func_78790_a(-3.0F, 0.0F, -3.0F, 6, 4, 6, 0.0F);
        this.stone_0 = new ModelRenderer(this, 47, 0);
        this.stone_0.func_78793_a(1.4F, 16.2F, -2.6F);
        this.stone_0.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        // middle_1 gets a 3-tall box where the other second segments get 2. Its small rotation
        // point (0, -2, 0) only makes sense with the middle_0 it is attached to below.
        this.middle_1 = new ModelRenderer(this, 47, 2);
        this.middle_1.func_78793_a(0.0F, -2.0F, 0.0F);
        this.middle_1.func_78790_a(-0.5F, -3.0F, -0.5F, 1, 3, 1, 0.0F);
        // -0.3490658503988659 is -π/9. The same tilt about the first axis is used for all five *_1
        // segments.
        this.setRotateAngle(middle_1, -0.3490658503988659F, 0.0F, 0.0F);
        this.pinkie_1 = new ModelRenderer(this, 55, 2);
        this.pinkie_1.func_78793_a(0.0F, -1.0F, 0.0F);
        this.pinkie_1.func_78790_a(-0.5F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(pinkie_1, -0.3490658503988659F, 0.0F, 0.0F);
        this.ring_0 = new ModelRenderer(this, 22, 0);
        this.ring_0.func_78793_a(0.7F, 16.0F, -2.0F);
        this.ring_0.func_78790_a(-0.5F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.ring_1 = new ModelRenderer(this, 51, 2);
        this.ring_1.func_78793_a(0.0F, -2.0F, 0.0F);
        this.ring_1.func_78790_a(-0.5F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(ring_1, -0.3490658503988659F, 0.0F, 0.0F);
        this.middle_0 = new ModelRenderer(this, 18, 0);
        this.middle_0.func_78793_a(-0.6F, 16.0F, -2.0F);
        this.middle_0.func_78790_a(-0.5F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.stone_1 = new ModelRenderer(this, 51, 0);
        this.stone_1.func_78793_a(0.2F, 16.2F, -2.6F);
        this.stone_1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.pinkie_0 = new ModelRenderer(this, 39, 0);
        this.pinkie_0.func_78793_a(2.0F, 16.0F, -2.0F);
        this.pinkie_0.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
        // stuff, alsostuff, clockthing and tube are never rendered by name. They are drawn only as
        // part of wristBase, so moving wristBase moves all four.
        this.stuff = new ModelRenderer(this, 0, 21);
        this.stuff.func_78793_a(1.5F, 1.5F, -3.2F);
        this.stuff.func_78790_a(-0.5F, -0.5F, 0.0F, 1, 1, 1, 0.0F);
        // 0.7853981633974483 is π/4. stuff is turned about the third axis here, while alsostuff
        // below is turned by the same amount about the first axis.
        this.setRotateAngle(stuff, 0.0F, 0.0F, 0.7853981633974483F);
        this.stone_2 = new ModelRenderer(this, 55, 0);
        this.stone_2.func_78793_a(-1.1F, 16.2F, -2.6F);
        this.stone_2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.index_1 = new ModelRenderer(this, 43, 2);
        this.index_1.func_78793_a(0.0F, -2.0F, 0.0F);
        this.index_1.func_78790_a(-0.5F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(index_1, -0.3490658503988659F, 0.0F, 0.0F);
        this.alsostuff = new ModelRenderer(this, 26, 30);
        this.alsostuff.func_78793_a(-2.0F, 1.5F, -2.4F);
        this.alsostuff.func_78790_a(0.0F, -0.5F, -0.5F, 4, 1, 1, 0.0F);
        this.setRotateAngle(alsostuff, 0.7853981633974483F, 0.0F, 0.0F);
        this.stone_5 = new ModelRenderer(this, 39, 2);
        this.stone_5.func_78793_a(-2.6F, 16.6F, 0.5F);
        this.stone_5.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        // wristBase pivots at y 26.5, below the wrist's 20.0. It is the parent of four detail
        // parts.
        this.wristBase = new ModelRenderer(this, 0, 24);
        this.wristBase.func_78793_a(0.0F, 26.5F, 0.0F);
        this.wristBase.func_78790_a(-2.5F, -2.5F, -3.0F, 5, 5, 3, 0.0F);
        this.stone_3 = new ModelRenderer(this, 59, 0);
        this.stone_3.func_78793_a(-2.4F, 16.2F, -2.6F);
        this.stone_3.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.stone_4 = new ModelRenderer(this, 25, 2);
        this.stone_4.func_78793_a(-0.4F, 17.7F, -2.6F);
        this.stone_4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
        this.clockthing = new ModelRenderer(this, 17, 28);
        this.clockthing.func_78793_a(-1.5F, -2.0F, -3.2F);
        this.clockthing.func_78790_a(0.0F, 0.0F, 0.0F, 3, 3, 1, 0.0F);
        this.thumb_1 = new ModelRenderer(this, 59, 2);
        this.thumb_1.func_78793_a(-0.5F, -1.0F, 0.0F);
        this.thumb_1.func_78790_a(-0.5F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotateAngle(thumb_1, -0.3490658503988659F, 0.0F, 0.0F);
        this.thumb_0 = new ModelRenderer(this, 43, 0);
        this.thumb_0.func_78793_a(-2.0F, 16.0F, 1.0F);
        this.thumb_0.func_78790_a(-1.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
        // thumb_0 is the only base finger segment with its own rotation: -π/18 about the third
        // axis.
        this.setRotateAngle(thumb_0, 0.0F, 0.0F, -0.17453292519943295F);
        this.hand = new ModelRenderer(this, 24, 0);
        this.hand.func_78793_a(0.0F, 16.0F, 0.0F);
        this.hand.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 4, 5, 0.0F);
        this.tube = new ModelRenderer(this, 18, 23);
        this.tube.func_78793_a(-2.5F, 0.0F, -3.0F);
        this.tube.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F);
        this.index_0 = new ModelRenderer(this, 0, 0);
        this.index_0.func_78793_a(-2.0F, 16.0F, -2.0F);
        this.index_0.func_78790_a(-0.5F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        // These nine attachments must run after every part exists. Any part attached here but also
        // added to a render list would be drawn twice.
        this.middle_0.func_78792_a(this.middle_1);
        this.pinkie_0.func_78792_a(this.pinkie_1);
        this.ring_0.func_78792_a(this.ring_1);
        this.wristBase.func_78792_a(this.stuff);
        this.index_0.func_78792_a(this.index_1);
        this.wristBase.func_78792_a(this.alsostuff);
        this.wristBase.func_78792_a(this.clockthing);
        this.thumb_0.func_78792_a(this.thumb_1);
        this.wristBase.func_78792_a(this.tube);
    }

    /**
     * Helper function to set the rotation of model parts
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // The three angles are overwritten, not added to. Calling this again on a part replaces
        // its earlier tilt completely.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Only f5 is used, and it is passed unchanged to each of the 14 top-level parts. The entity
     * and the other five floats are ignored. The finger flags are not touched here, so they keep
     * whatever the last renderModel call set.
     */
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        this.wrist.func_78785_a(f5);
        this.stone_0.func_78785_a(f5);
        this.ring_0.func_78785_a(f5);
        this.middle_0.func_78785_a(f5);
        this.stone_1.func_78785_a(f5);
        this.pinkie_0.func_78785_a(f5);
        this.stone_2.func_78785_a(f5);
        this.stone_5.func_78785_a(f5);
        this.wristBase.func_78785_a(f5);
        this.stone_3.func_78785_a(f5);
        this.stone_4.func_78785_a(f5);
        this.thumb_0.func_78785_a(f5);
        this.hand.func_78785_a(f5);
        this.index_0.func_78785_a(f5);
    }
    
    public void renderModel(float f)
    {
        // The config is read on every call, so a change to fingersOnGauntlet takes effect the next
        // time this runs. The flag it sets also stays on the parts for later func_78088_a calls.
        fingerVisibility(LCConfig.infinity.fingersOnGauntlet);
    	
        this.wrist.func_78785_a(f);
        this.stone_0.func_78785_a(f);
        this.ring_0.func_78785_a(f);
        this.middle_0.func_78785_a(f);
        this.stone_1.func_78785_a(f);
        this.pinkie_0.func_78785_a(f);
        this.stone_2.func_78785_a(f);
        this.stone_5.func_78785_a(f);
        this.wristBase.func_78785_a(f);
        this.stone_3.func_78785_a(f);
        this.stone_4.func_78785_a(f);
        this.thumb_0.func_78785_a(f);
        this.hand.func_78785_a(f);
        this.index_0.func_78785_a(f);
    }
    
    /**
     * Only the five *_0 segments get the flag. The *_1 segments have no flag set here and are
     * reached only through those five.
     */
    public void fingerVisibility(boolean visible)
	{
		this.index_0.field_78806_j = visible;
		this.middle_0.field_78806_j = visible;
		this.ring_0.field_78806_j = visible;
		this.pinkie_0.field_78806_j = visible;
		this.thumb_0.field_78806_j = visible;
	}
}
