// Stand-in for Minecraft 1.12.2's ModelPlayer: the biped with its outer layer parts.
package net.minecraft.client.model;

public class ModelPlayer extends ModelBiped {
    public ModelRenderer field_178734_a = new ModelRenderer(this);
    public ModelRenderer field_178732_b = new ModelRenderer(this);
    private final boolean smallArms;

    public ModelPlayer(float modelSize, boolean smallArmsIn) { smallArms = smallArmsIn; }
}
