// Stand-in for Minecraft 1.12.2's ModelRenderer: one posed part of a model; nothing is drawn.
package net.minecraft.client.model;

public class ModelRenderer {
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78806_j = true;
    public boolean field_78809_i;

    public ModelRenderer(ModelBase model) {}
    public ModelRenderer(ModelBase model, int texOffX, int texOffY) {}

    public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }
    /** How often something was drawn in this part's place, kept so that it can be seen. */
    public int postRendered;
    public void func_78785_a(float scale) {}
    public void func_78794_c(float scale) { postRendered++; }
    public void func_78792_a(ModelRenderer renderer) {}
    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scaleFactor) {}
}
