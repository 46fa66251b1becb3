/*
 * Holds the mod's items as static fields and registers them by reflection. items() reads every
 * declared field of the class and keeps the values that are Items. A new static Item field is
 * therefore registered, and on the client given a model, with no other change. Registration runs
 * on Forge's item registry event, and models on the client-only model event.
 */
package com.brisarex.craftfallessentials.init;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.items.ItemCeliosGauntlet;
import com.brisarex.craftfallessentials.items.ItemChainsaw;
import com.brisarex.craftfallessentials.items.ItemCoin;
import com.brisarex.craftfallessentials.items.ItemCraftfallShield;
import com.brisarex.craftfallessentials.items.ItemFakeItem;
import com.brisarex.craftfallessentials.items.ItemLoreBook;
import com.brisarex.craftfallessentials.items.ItemRealityStone;
import com.brisarex.craftfallessentials.items.ItemWarPickaxe;

import java.lang.reflect.Field;

import lucraft.mods.lucraftcore.util.helper.ItemHelper;

import net.minecraft.item.Item;
import net.minecraft.item.ItemDoor;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mod's items that are no block's item. Every Item field is registered on the item registry
 * event and gets its model on the model event.
 */
@Mod.EventBusSubscriber(modid = CraftfallEssentials.MODID)
public class CEItems {

    /**
     * Door items place the matching door block, so CEBlocks must be loaded first.
     */
    public static final Item TRAIN_DOOR = new ItemDoor(CEBlocks.TRAIN_DOOR).func_77655_b("train_door").setRegistryName("train_door").func_77637_a(CraftfallEssentials.CREATIVE_TAB);
    public static final Item CONVENTION_DOOR = new ItemDoor(CEBlocks.CONVENTION_DOOR).func_77655_b("convention_door").setRegistryName("convention_door").func_77637_a(CraftfallEssentials.CREATIVE_TAB);
    public static final Item LORE_BOOK = new ItemLoreBook("lore_book");
    public static final Item CHAINSAW = new ItemChainsaw(Item.ToolMaterial.IRON, 8.0F, -3.1F).func_77655_b("chainsaw").setRegistryName("chainsaw").func_77637_a(CraftfallEssentials.CREATIVE_TAB);
    public static final Item WAR_PICKAXE = new ItemWarPickaxe();
    public static final Item CRAFTFALL_SHIELD = new ItemCraftfallShield("craftfall_shield");
    public static final Item REALITY_STONE = new ItemRealityStone();
    public static final Item CELIOS_GAUNTLET = new ItemCeliosGauntlet("celios_gauntlet");
    public static final Item FAKE_ITEM = new ItemFakeItem().func_77655_b("fake_item").setRegistryName("fake_item");
    public static final Item COIN_1 = new ItemCoin("coin_1", 1);
    public static final Item COIN_10 = new ItemCoin("coin_10", 10);
    public static final Item COIN_100 = new ItemCoin("coin_100", 100);

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> e) {
        for (Item item : items()) {
            e.getRegistry().register(item);
        }
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent e) {
        for (Item item : items()) {
            // The model name is the item's registry path, so every item must already have a
            // registry name here, and its model file must use that same name.
            ItemHelper.registerItemModel(item, CraftfallEssentials.MODID, item.getRegistryName().func_110623_a());
        }
    }

    private static Item[] items() {
        // Non-item fields are dropped by the instanceof filter. Each declared field must be
        // static, since its value is read with a null instance.
        return java.util.Arrays.stream(CEItems.class.getDeclaredFields()).map(CEItems::value).filter(o -> o instanceof Item).toArray(Item[]::new);
    }

    private static Object value(Field field) {
        try {
            return field.get(null);
        } catch (IllegalAccessException e) {
            // Wraps the checked exception so it can be thrown from the stream's map step.
            throw new IllegalStateException(e);
        }
    }
}
