// Stand-in for Minecraft 1.12.2's ItemFood: food with the hunger it restores (nobody gets hungry).
package net.minecraft.item;

public class ItemFood extends Item {
    private final int healAmount;
    private final boolean isWolfsFavoriteMeat;

    public ItemFood(int amount, boolean isWolfFood) {
        healAmount = amount;
        isWolfsFavoriteMeat = isWolfFood;
    }

}
