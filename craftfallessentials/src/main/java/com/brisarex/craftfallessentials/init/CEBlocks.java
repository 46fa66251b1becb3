/*
 * Declares the mod's blocks as public static final fields, then registers them from Forge event
 * handlers that walk this class's own declared fields by reflection. Declaring a Block field is
 * therefore all it takes to register the block, its ItemBlock and its models. registerBlocks adds
 * each block to the creative tab and the Block registry, then registers three tile entity classes.
 * registerItems relies on Forge posting the Block event before the Item event, so every block
 * already carries the registry name its ItemBlock copies; it then adds ore dictionary entries. On
 * the client, registerModels gives every block the StateMapper below and an item model, then swaps
 * in special mappers for the doors and leaves.
 */
package com.brisarex.craftfallessentials.init;

import com.brisarex.craftfallessentials.CraftfallEssentials;
import com.brisarex.craftfallessentials.blocks.BlockATM;
import com.brisarex.craftfallessentials.blocks.BlockBase;
import com.brisarex.craftfallessentials.blocks.BlockCEDoor;
import com.brisarex.craftfallessentials.blocks.BlockCEGlass;
import com.brisarex.craftfallessentials.blocks.BlockCashier;
import com.brisarex.craftfallessentials.blocks.BlockCrate;
import com.brisarex.craftfallessentials.blocks.BlockDouble;
import com.brisarex.craftfallessentials.blocks.BlockIronLight;
import com.brisarex.craftfallessentials.blocks.BlockJailWall;
import com.brisarex.craftfallessentials.blocks.BlockModelled;
import com.brisarex.craftfallessentials.blocks.BlockShelf;
import com.brisarex.craftfallessentials.blocks.BlockSimulation;
import com.brisarex.craftfallessentials.blocks.BlockSimulationGrass;
import com.brisarex.craftfallessentials.blocks.BlockSimulationLeaves;
import com.brisarex.craftfallessentials.blocks.BlockSimulationLog;
import com.brisarex.craftfallessentials.blocks.BlockSnowedStone;
import com.brisarex.craftfallessentials.blocks.BlockSteelBars;
import com.brisarex.craftfallessentials.tileentities.TileEntityCrate;
import com.brisarex.craftfallessentials.tileentities.TileEntityJailWall;
import com.brisarex.craftfallessentials.tileentities.TileEntityShelf;

import java.lang.reflect.Field;

import lucraft.mods.lucraftcore.util.helper.ItemHelper;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

@Mod.EventBusSubscriber(modid = "craftfallessentials")
public class CEBlocks {

	/**
	 * Fields are initialized once, when the class loads, and the three reflective loops pick up
	 * every declared field. Any new field must be static, or field.get(null) throws, and must be a
	 * Block, or the cast in registerModels fails.
	 */
	public static final Block ATM = new BlockATM("atm").func_149711_c(5f).func_149752_b(10f);
	public static final Block CASHIER = new BlockCashier("cashier", Material.field_151573_f).func_149711_c(5f).func_149752_b(10f);
	public static final Block SHELF = new BlockShelf("shelf", Material.field_151573_f).func_149711_c(5f).func_149752_b(10f);
	/**
	 * The three crates pass the same TileEntityCrate constructor reference as their tile entity
	 * factory; that class is registered once under "crate" in registerBlocks.
	 */
	public static final Block METAL_CRATE = new BlockCrate("metal_crate", Material.field_151573_f, SoundType.field_185852_e, TileEntityCrate::new).func_149711_c(5f).func_149752_b(10f);
	public static final Block OAK_CRATE = new BlockCrate("oak_crate", Material.field_151575_d, SoundType.field_185848_a, TileEntityCrate::new).func_149711_c(2f).func_149752_b(5f);
	public static final Block SPRUCE_CRATE = new BlockCrate("spruce_crate", Material.field_151575_d, SoundType.field_185848_a, TileEntityCrate::new).func_149711_c(2f).func_149752_b(5f);
	public static final Block POLE = new BlockBase("pole", Material.field_151575_d);
	
	public static final Block SIMULATION = new BlockBase("simulation", Material.field_151577_b, SoundType.field_185849_b).func_149711_c(1.5F).func_149752_b(10F);
	public static final Block SIMULATION_T = new BlockSimulation("simulation_t", Material.field_151576_e, SoundType.field_185851_d).func_149711_c(1.5F).func_149752_b(10F);
	public static final Block SIMULATION_LINE = new BlockSimulation("simulation_line", Material.field_151577_b, SoundType.field_185849_b).func_149711_c(1.5F).func_149752_b(10F);
	public static final Block SIMULATION_CORNER = new BlockSimulation("simulation_corner", Material.field_151576_e, SoundType.field_185851_d).func_149711_c(1.5F).func_149752_b(10F);
	public static final Block SIMULATION_CROSS = new BlockBase("simulation_cross", Material.field_151576_e, SoundType.field_185851_d).func_149711_c(1.5F).func_149752_b(10F);
	public static final Block SIMULATION_CIRCLE = new BlockBase("simulation_circle", Material.field_151576_e, SoundType.field_185851_d).func_149711_c(1.5F).func_149752_b(10F);

	/**
	 * The drop lambda reads CEBlocks.CELIOS_STATION only when it runs, after initialization has
	 * finished; the field is still null while this initializer executes, so a direct read here
	 * would capture null.
	 */
	public static final Block CELIOS_STATION = new BlockDouble("celios_station", Material.field_151573_f, SoundType.field_185852_e).setDropItem(b -> Item.func_150898_a(CEBlocks.CELIOS_STATION)).func_149711_c(5f).func_149752_b(10f);
	/**
	 * The first constructor argument ("b1_block") and the func_149663_c argument ("wire_bundle")
	 * differ here, and in several fields below. Model paths in registerModels come from the
	 * func_149739_a and func_77658_a strings, not from the constructor argument.
	 */
	public static final Block WIRE_BUNDLE = new BlockBase("b1_block", Material.field_151580_n, SoundType.field_185854_g).func_149711_c(0.8f).func_149663_c("wire_bundle");
	public static final Block CIRCUIT_PANEL_GREEN = new BlockBase("b2_block", Material.field_151573_f, SoundType.field_185852_e).func_149711_c(2.5f).func_149752_b(5f).func_149663_c("circuit_panel_green");
	public static final Block CIRCUIT_PANEL_BLUE = new BlockBase("circuit_panel_blue", Material.field_151573_f, SoundType.field_185852_e).func_149711_c(2.5f).func_149752_b(5f);
	public static final Block VENT_SIDE_HORIZONTAL = new BlockBase("b3_block", Material.field_151573_f, SoundType.field_185852_e).func_149711_c(4f).func_149752_b(8f).func_149663_c("vent_side_horizontal");
	public static final Block VENT_SIDE_VERTICAL = new BlockBase("b4_block", Material.field_151573_f, SoundType.field_185852_e).func_149711_c(4f).func_149752_b(8f).func_149663_c("vent_side_vertical");
	public static final Block SERVER_RED = new BlockDouble("server_red", Material.field_151573_f, SoundType.field_185852_e).func_149711_c(5f).func_149752_b(10f);
	public static final Block SERVER_BLUE = new BlockDouble("server_blue", Material.field_151573_f, SoundType.field_185852_e).func_149711_c(5f).func_149752_b(10f);
	public static final Block SERVER_YELLOW = new BlockDouble("server_yellow", Material.field_151573_f, SoundType.field_185852_e).func_149711_c(5f).func_149752_b(10f);
	public static final Block IRON_ACCENT_1 = new BlockBase("b11_block", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(5f).func_149752_b(10f).func_149663_c("iron_accent_1");
	public static final Block IRON_ACCENT_2 = new BlockBase("b12_block", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(5f).func_149752_b(10f).func_149663_c("iron_accent_2");
	public static final Block IRON_ACCENT_3 = new BlockBase("b13_block", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(5f).func_149752_b(10f).func_149663_c("iron_accent_3");
	public static final Block IRON_ACCENT_4 = new BlockBase("b14_block", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(5f).func_149752_b(10f).func_149663_c("iron_accent_4");
	public static final Block VANTABLACK = new BlockBase("b15_block", Material.field_151576_e, SoundType.field_185851_d).func_149711_c(1.5f).func_149752_b(10f).func_149663_c("vantablack");
	public static final Block CONVENTION_BRICK_GRAY = new BlockBase("b17_block", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(2.0f).func_149752_b(10f).func_149663_c("convention_brick_gray");
	public static final Block CONVENTION_BRICK_BEIGE = new BlockBase("b18_block", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(2.0f).func_149752_b(10f).func_149663_c("convention_brick_beige");
	public static final Block CONVENTION_CARPET = new BlockBase("b19_block", Material.field_151580_n, SoundType.field_185854_g).func_149711_c(0.8f).func_149663_c("convention_carpet");
	public static final Block CONVENTION_FLOOR = new BlockBase("b20_block", Material.field_76233_E, SoundType.field_185851_d).func_149711_c(1.5f).func_149752_b(10f).func_149663_c("convention_floor");
	public static final Block CONVENTION_METAL = new BlockBase("b21_block", Material.field_151573_f, SoundType.field_185852_e).func_149711_c(5f).func_149752_b(10f).func_149663_c("convention_metal");
	public static final Block CONVENTION_WALL_INT = new BlockBase("b22_block", Material.field_151576_e, SoundType.field_185851_d).func_149711_c(1.5f).func_149752_b(10f).func_149663_c("convention_wall_int");
	public static final Block CONVENTION_WALL_EXT = new BlockBase("b23_block", Material.field_151576_e, SoundType.field_185851_d).func_149711_c(1.5f).func_149752_b(10f).func_149663_c("convention_wall_ext");
	public static final Block IRON_LIGHT_NS = new BlockIronLight("b41_block", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f).func_149663_c("iron_light_ns");
	public static final Block IRON_LIGHT_WE = new BlockIronLight("b43_block", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f).func_149663_c("iron_light_we");
	public static final Block IRON_LIGHT_NE = new BlockIronLight("iron_light_ne", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f);
	public static final Block IRON_LIGHT_NW = new BlockIronLight("iron_light_nw", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f);
	public static final Block IRON_LIGHT_SE = new BlockIronLight("iron_light_se", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f);
	public static final Block IRON_LIGHT_SW = new BlockIronLight("iron_light_sw", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f);
	public static final Block IRON_LIGHT_CROSS = new BlockIronLight("iron_light_cross", Material.field_151573_f, SoundType.field_185852_e).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_LIGHT_NS = new BlockIronLight("steel_light_ns", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_LIGHT_WE = new BlockIronLight("steel_light_we", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_LIGHT_NE = new BlockIronLight("steel_light_ne", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_LIGHT_NW = new BlockIronLight("steel_light_nw", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_LIGHT_SE = new BlockIronLight("steel_light_se", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_LIGHT_SW = new BlockIronLight("steel_light_sw", Material.field_151573_f, SoundType.field_185852_e).func_149715_a(1.0f).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_LIGHT_CROSS = new BlockIronLight("steel_light_cross", Material.field_151573_f, SoundType.field_185852_e).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_DIVIDER_BOTTOM = new BlockBase("steel_divider_bottom", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_DIVIDER_CROSS = new BlockBase("steel_divider_cross", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_DIVIDER_HORIZONTAL = new BlockBase("steel_divider_horizontal", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_DIVIDER_LEFT = new BlockBase("steel_divider_left", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_DIVIDER_RIGHT = new BlockBase("steel_divider_right", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_DIVIDER_TOP = new BlockBase("steel_divider_top", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(5f).func_149752_b(10f);
	public static final Block STEEL_DIVIDER_VERTICAL = new BlockBase("steel_divider_vertical", Material.field_151573_f, SoundType.field_185851_d).func_149711_c(5f).func_149752_b(10f);
	/**
	 * This constructor takes no name, so setRegistryName supplies one; registerItems copies it
	 * onto the ItemBlock, and without it that ItemBlock would receive no registry name.
	 */
	public static final Block STEEL_BARS = new BlockSteelBars(Material.field_151573_f, true, SoundType.field_185852_e).setRegistryName("steel_bars").func_149711_c(5f).func_149752_b(10f).func_149663_c("steel_bars");
	public static final Block ROAD_LIGHT = new BlockBase("b51_block", Material.field_151573_f).func_149715_a(1.0f).func_149711_c(1.5f).func_149752_b(10f).func_149663_c("road_light");
	public static final Block METAL_GRATE = new BlockCEGlass("glasstest", Material.field_151573_f, false).func_149711_c(2.5f).func_149752_b(5f).func_149663_c("metal_grate");
	/**
	 * The supplier delays reading CEItems.TRAIN_DOOR until the block asks for it, so this field
	 * can be initialized before CEItems has set that field. Both doors are skipped in
	 * registerItems and get no ItemBlock.
	 */
	public static final Block TRAIN_DOOR = new BlockCEDoor(Material.field_151576_e, ()->CEItems.TRAIN_DOOR).setRegistryName("door1").func_149711_c(1.5f).func_149752_b(10f).func_149663_c("train_door");
	public static final Block CONVENTION_DOOR = new BlockCEDoor(Material.field_151573_f, ()->CEItems.CONVENTION_DOOR).setRegistryName("door4").func_149711_c(1.5f).func_149752_b(10f).func_149663_c("convention_door");
	public static final Block GREENSCREEN_GLOWING = new BlockBase("gsgreen1", Material.field_151576_e).func_149715_a(1.0f).func_149711_c(1.5f).func_149752_b(10f).func_149663_c("greenscreen_glowing");
	public static final Block GREENSCREEN = new BlockBase("gsgreen2", Material.field_151576_e).func_149711_c(1.5f).func_149752_b(10f).func_149663_c("greenscreen");
	public static final Block BLUESCREEN_GLOWING = new BlockBase("gsblue1", Material.field_151576_e).func_149715_a(1.0f).func_149711_c(1.5f).func_149752_b(10f).func_149663_c("bluescreen_glowing");
	public static final Block BLUESCREEN = new BlockBase("gsblue2", Material.field_151576_e).func_149711_c(1.5f).func_149752_b(10f).func_149663_c("bluescreen");
	public static final Block OVERHEAD_LIGHT = new BlockCEGlass("b342_block", Material.field_151592_s, false).func_149715_a(1.0f).func_149711_c(0.6f).func_149663_c("overhead_light");
	
	/**
	 * Jail cell and jail door share one block class and one TileEntityJailWall factory, differing
	 * only in registry and func_149663_c names; the tile entity class is registered once as
	 * "jail_wall".
	 */
	public static final Block JAIL_CELL = new BlockJailWall(Material.field_151573_f, TileEntityJailWall::new).setRegistryName("jail_cell").func_149663_c("jail_cell").func_149711_c(5f).func_149752_b(10f);
	public static final Block JAIL_DOOR = new BlockJailWall(Material.field_151573_f, TileEntityJailWall::new).setRegistryName("jail_door").func_149663_c("jail_door").func_149711_c(5f).func_149752_b(10f);

	public static final Block SNOWED_STONE = new BlockSnowedStone("snowed_stone", Material.field_151576_e, SoundType.field_185851_d).func_149711_c(1.5f).func_149752_b(10f);
	
	public static final Block SERIOUS_TABLE = new BlockModelled("serious_table", Material.field_151575_d).func_149711_c(1.5f).func_149752_b(2f).func_149663_c("serious_table");
	
	/**
	 * These three fields set registry names with the namespace spelled out, after the other
	 * chained calls. The grass, wood, leaves and SIM_DIRT blocks are also given ore dictionary
	 * names in registerItems.
	 */
	public static final Block SIM_GRASS = new BlockSimulationGrass(Material.field_151577_b, SoundType.field_185850_c).func_149711_c(0.8F).func_149663_c("sim_grass").setRegistryName("craftfallessentials", "sim_grass");
	public static final Block SIM_WOOD = new BlockSimulationLog(Material.field_151575_d, SoundType.field_185848_a).func_149711_c(2.5F).func_149752_b(5F).func_149663_c("sim_wood_1").setRegistryName("craftfallessentials", "sim_wood_1");
	public static final Block SIM_WOOD_2 = new BlockBase("sim_wood_2", Material.field_151575_d, SoundType.field_185848_a).func_149711_c(2.5F).func_149752_b(5F);
	public static final Block SIM_DIRT = new BlockBase("sim_dirt", Material.field_151577_b, SoundType.field_185849_b).func_149711_c(0.8F).func_149752_b(5F).func_149663_c("sim_dirt");
	public static final Block SIMU_LEAVES = new BlockSimulationLeaves(Material.field_151584_j, SoundType.field_185850_c).func_149711_c(0.2F).func_149752_b(0F).func_149663_c("simu_leaves").setRegistryName("craftfallessentials", "simu_leaves");
	
	/**
	 * Handles the Block registry event. It must finish before registerItems runs, since the
	 * ItemBlocks there take their registry names from these blocks.
	 */
	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> e) {
		try {
			// getDeclaredFields makes no ordering promise, so registration order is not guaranteed
			// to match declaration order.
			for(Field field : CEBlocks.class.getDeclaredFields()) {
				// The null receiver works only because every field is static.
				Object object = field.get(null);
				// The instanceof check skips any non-Block field here and in registerItems, unlike
				// the loop in registerModels.
				if(object instanceof Block) {
					((Block)object).func_149647_a(CraftfallEssentials.CREATIVE_TAB);
					e.getRegistry().register((Block)object);
				}
			}
		} catch (IllegalAccessException e1) {
			// If this is thrown, the remaining fields are never registered. The tile entity step
			// below still runs.
			e1.printStackTrace();
		}
		// All three crates share the "crate" id and both jail blocks the "jail_wall" id; each tile
		// entity class is registered only once.
		GameRegistry.registerTileEntity(TileEntityCrate.class, new ResourceLocation("craftfallessentials", "crate"));
		GameRegistry.registerTileEntity(TileEntityJailWall.class, new ResourceLocation("craftfallessentials", "jail_wall"));
		GameRegistry.registerTileEntity(TileEntityShelf.class, new ResourceLocation("craftfallessentials", "shelf"));
	}

	/**
	 * Handles the Item registry event, which Forge posts after the Block event, so each block
	 * already has its registry name here.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> e) {
		try {
			for(Field field : CEBlocks.class.getDeclaredFields()) {
				Object object = field.get(null);
				// BlockCEDoor instances are excluded, so the two doors get no ItemBlock from this
				// loop.
				if(object instanceof Block && !(object instanceof BlockCEDoor)) {
					Block block = (Block) object;
					// The ItemBlock reuses the block's registry name, so each block id such as
					// "atm" also names its item.
					e.getRegistry().register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
				}
			}
		} catch (IllegalAccessException e1) {
			// An exception here stops the loop early. The ore dictionary lines below still run.
			e1.printStackTrace();
		}
		// These entries come after the ItemBlock loop, so each block already has its item when its
		// entry is made.
		OreDictionary.registerOre("logWood", SIM_WOOD);
		OreDictionary.registerOre("plankWood", SIM_WOOD_2);
		OreDictionary.registerOre("grass", SIM_GRASS);
		OreDictionary.registerOre("dirt", SIM_DIRT);
		OreDictionary.registerOre("treeLeaves", SIMU_LEAVES);
	}

	/**
	 * SideOnly keeps this handler, and the client model classes it uses, off the dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent e) {
		try {
			for(Field field : CEBlocks.class.getDeclaredFields()) {
				Object object = field.get(null);
				// Cast without a type check: a non-Block static field would throw
				// ClassCastException, which the catch below does not handle.
				Block block = (Block) object;
				Item item = Item.func_150898_a(block);
				// Every block, doors and leaves included, gets the generic StateMapper first; the
				// lines after the loop replace it for three blocks.
				ModelLoader.setCustomStateMapper(block, new StateMapper());
				// The comparison with Items.field_190931_a decides whether an item model is
				// registered for this block.
				if(item != Items.field_190931_a) {
					// substring(5) strips the "item." / "tile." prefix of the unlocalized name
					ItemHelper.registerItemModel(item, "craftfallessentials", item.func_77658_a().substring(5));
				}
			}
		} catch (IllegalAccessException e1) {
			// An exception here stops the loop early. The three mapper overrides below still run.
			e1.printStackTrace();
		}
		// These calls run after the loop, so for the two doors and the leaves they take the place
		// of the generic StateMapper set there. Each builder is given the properties listed:
		// BlockCEDoor.field_176522_N for the doors, CHECK_DECAY and DECAYABLE for the leaves.
		ModelLoader.setCustomStateMapper(TRAIN_DOOR, new StateMap.Builder().func_178442_a(BlockCEDoor.field_176522_N).func_178441_a());
		ModelLoader.setCustomStateMapper(CONVENTION_DOOR, new StateMap.Builder().func_178442_a(BlockCEDoor.field_176522_N).func_178441_a());
		ModelLoader.setCustomStateMapper(SIMU_LEAVES, new StateMap.Builder().func_178442_a(new IProperty[]{BlockSimulationLeaves.CHECK_DECAY, BlockSimulationLeaves.DECAYABLE}).func_178441_a());
	}

	/**
	 * Maps every state of a block to one model file named after that block, with the variant
	 * string built from the state's properties.
	 */
	@SideOnly(Side.CLIENT)
	public static class StateMapper extends StateMapperBase {

		@Override
		protected ModelResourceLocation func_178132_a(IBlockState iBlockState) {
			// The path is the block's func_149739_a string minus its first five characters, the
			// same prefix strip as the item models. For example, "tile.iron_light_ns" gives
			// craftfallessentials:iron_light_ns, with the variant from func_178131_a over the
			// state's property map. A name shorter than five characters would throw
			// StringIndexOutOfBoundsException.
			return new ModelResourceLocation(new ResourceLocation("craftfallessentials", iBlockState.func_177230_c().func_149739_a().substring(5)), func_178131_a(iBlockState.func_177228_b()));
		}
	}

}
