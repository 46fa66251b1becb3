// Stand-in for Minecraft 1.12.2's AttributeModifier: an amount added to an attribute.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;

    public AttributeModifier(UUID idIn, String nameIn, double amountIn, int operationIn) {
        id = idIn;
        name = nameIn;
        amount = amountIn;
        operation = operationIn;
    }

}
