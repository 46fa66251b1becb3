// Stand-in for Forge 1.12.2's ModelLoader: the state mappers and item models a mod sets (kept, not
// loaded).
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Block, IStateMapper> STATE_MAPPERS = new HashMap<>();
    public static final Map<Item, ModelResourceLocation> ITEM_MODELS = new HashMap<>();

    public static void setCustomStateMapper(Block block, IStateMapper mapper) { STATE_MAPPERS.put(block, mapper); }
    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) { ITEM_MODELS.put(item, model); }
}
