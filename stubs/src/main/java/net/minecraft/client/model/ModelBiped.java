// Stand-in for Minecraft 1.12.2's ModelBiped: head, body, arms and legs.
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c = new ModelRenderer(this);
    public ModelRenderer field_178720_f = new ModelRenderer(this);
    public ModelRenderer field_78115_e = new ModelRenderer(this);
    public ModelRenderer field_178723_h = new ModelRenderer(this);
    public ModelRenderer field_178724_i = new ModelRenderer(this);
    public ModelRenderer field_178721_j = new ModelRenderer(this);
    public ModelRenderer field_178722_k = new ModelRenderer(this);

    public ModelBiped() {
        field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
        field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
        field_178721_j.func_78793_a(-1.9F, 12.0F, 0.0F);
        field_178722_k.func_78793_a(1.9F, 12.0F, 0.0F);
    }
}
