// Stand-in for Minecraft 1.12.2's IAttributeInstance: an entity's value of one attribute.
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
    private double baseValue;

    public IAttributeInstance(IAttribute attribute) { baseValue = attribute.func_111110_b(); }

    public double func_111126_e() { return baseValue; }
    public void func_111128_a(double value) { baseValue = value; }
}
