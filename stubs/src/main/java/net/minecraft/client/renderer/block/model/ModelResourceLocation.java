// Stand-in for Minecraft 1.12.2's ModelResourceLocation: a model file and a variant in it.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variantIn) {
        super(location.toString());
        // Minecraft lower-cases the variant, but this stub keeps it as given.
        variant = variantIn;
    }

    public ModelResourceLocation(String location, String variantIn) { this(new ResourceLocation(location), variantIn); }
    @Override public String toString() { return super.toString() + "#" + variant; }
    @Override public boolean equals(Object o) { return o instanceof ModelResourceLocation && super.equals(o) && variant.equals(((ModelResourceLocation) o).variant); }
    @Override public int hashCode() { return 31 * super.hashCode() + variant.hashCode(); }
}
