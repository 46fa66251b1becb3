package com.brisarex.craftfallessentials;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarex.craftfallessentials.blocks.BlockCEDoor;
import com.brisarex.craftfallessentials.blocks.BlockIronLight;
import com.brisarex.craftfallessentials.blocks.BlockShelf;
import com.brisarex.craftfallessentials.blocks.BlockSimulation;
import com.brisarex.craftfallessentials.blocks.BlockSimulationLeaves;
import com.brisarex.craftfallessentials.init.CEBlocks;
import com.brisarex.craftfallessentials.init.CEItems;
import com.brisarex.craftfallessentials.tileentities.TileEntityCrate;
import com.brisarex.craftfallessentials.tileentities.TileEntityShelf;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

class BlockJobsTest extends HostTestBase {

    private World world() {
        return player("Steve").field_70170_p;
    }

    private IBlockState at(int x, int y, int z) {
        return world().func_180495_p(new BlockPos(x, y, z));
    }

    private List<ItemStack> drops() {
        return world().field_72996_f.stream().filter(e -> e instanceof EntityItem && !e.field_70128_L).map(e -> ((EntityItem) e).func_92059_d()).collect(Collectors.toList());
    }

    private void hold(ItemStack stack) {
        player("Steve").field_71071_by.field_70462_a.set(0, stack);
    }

    @Test
    void everyBlockAndItemIsRegisteredListedAndGiven() throws Exception {
        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        CraftfallEssentials.CREATIVE_TAB.func_78018_a(tab);
        for (Field field : CEBlocks.class.getDeclaredFields()) {
            if (!(field.get(null) instanceof Block)) continue;
            Block block = (Block) field.get(null);
            assertSame(block, ForgeRegistries.BLOCKS.getValue(block.getRegistryName()), field.getName());
            Item item = Item.func_150898_a(block);
            if (block instanceof BlockCEDoor) {
                assertSame(Items.field_190931_a, item, field.getName());
                continue;
            }
            assertSame(item, Item.field_150901_e.func_82594_a(block.getRegistryName()), field.getName());
            assertTrue(tab.stream().anyMatch(s -> s.func_77973_b() == item), field.getName());
        }
        for (Item item : Arrays.asList(CEItems.TRAIN_DOOR, CEItems.CONVENTION_DOOR, CEItems.LORE_BOOK, CEItems.CHAINSAW, CEItems.CRAFTFALL_SHIELD, CEItems.REALITY_STONE, CEItems.WAR_PICKAXE)) {
            assertSame(item, ForgeRegistries.ITEMS.getValue(item.getRegistryName()));
            run("/give Steve " + item.getRegistryName());
            assertTrue(player("Steve").field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == item), item.getRegistryName().toString());
            assertEquals(item != CEItems.WAR_PICKAXE, tab.stream().anyMatch(s -> s.func_77973_b() == item), item.getRegistryName().toString());
        }
        assertEquals("[to Steve] Given [Metal Crate] * 2 to Steve", run("/give Steve craftfallessentials:metal_crate 2").get(0));
        assertEquals(3, TileEntity.REGISTRY.values().stream().filter(id -> id.func_110624_b().equals("craftfallessentials")).count());
        for (String ore : new String[] {"logWood", "plankWood", "grass", "dirt", "treeLeaves"}) {
            assertEquals(1, OreDictionary.getOres(ore).size(), ore);
        }
    }

    @Test
    void ironLightsToggleTheirRowUpToSixteenSteps() {
        for (int x = 0; x < 20; x++) {
            run("/setblock " + x + " 64 3 craftfallessentials:b41_block 1");
        }
        run("/setblock 0 65 3 craftfallessentials:steel_light_cross 1", "/setblock 0 64 4 craftfallessentials:b51_block");
        run("#use 0 64 3");
        for (int x = 0; x < 16; x++) {
            assertFalse(at(x, 64, 3).func_177229_b(BlockIronLight.ENABLED), "x=" + x);
        }
        assertTrue(at(16, 64, 3).func_177229_b(BlockIronLight.ENABLED));
        assertFalse(at(0, 65, 3).func_177229_b(BlockIronLight.ENABLED));
        assertEquals(0, CEBlocks.IRON_LIGHT_NS.getLightValue(at(5, 64, 3), world(), new BlockPos(5, 64, 3)));

        run("#use 5 64 3");
        for (int x = 0; x < 20; x++) {
            assertTrue(at(x, 64, 3).func_177229_b(BlockIronLight.ENABLED), "x=" + x);
        }
        assertTrue(at(0, 65, 3).func_177229_b(BlockIronLight.ENABLED));
        assertEquals(15, CEBlocks.IRON_LIGHT_NS.getLightValue(at(5, 64, 3), world(), new BlockPos(5, 64, 3)));
    }

    @Test
    void metaAndStatesConvertBothWays() {
        for (Block block : Arrays.asList(CEBlocks.IRON_LIGHT_NS, CEBlocks.SIMULATION_T, CEBlocks.SHELF, CEBlocks.SIMU_LEAVES, CEBlocks.TRAIN_DOOR, CEBlocks.CELIOS_STATION)) {
            for (IBlockState state : block.func_176194_O().func_177619_a()) {
                IBlockState back = block.func_176203_a(block.func_176201_c(state));
                for (net.minecraft.block.properties.IProperty<?> p : state.func_177227_a()) {
                    boolean stored = !(block instanceof BlockDoor) || (state.func_177229_b(BlockDoor.field_176523_O) == BlockDoor.EnumDoorHalf.UPPER
                        ? p == BlockDoor.field_176523_O || p == BlockDoor.field_176521_M || p == BlockDoor.field_176522_N
                        : p != BlockDoor.field_176521_M && p != BlockDoor.field_176522_N);
                    if (stored) assertEquals(state.func_177229_b(p), back.func_177229_b(p), block.getRegistryName() + " " + state);
                }
            }
        }
        assertEquals(12, CEBlocks.SIMU_LEAVES.func_176201_c(CEBlocks.SIMU_LEAVES.func_176223_P().func_177226_a(BlockSimulationLeaves.DECAYABLE, false)));
        assertEquals(EnumFacing.EAST, CEBlocks.SIMULATION_T.func_176203_a(3).func_177229_b(BlockSimulation.FACING));
    }

    @Test
    void crateOpensAsAChestAndDropsItsContents() {
        hold(new ItemStack(CEBlocks.METAL_CRATE));
        run("#use 0 63 3");
        assertTrue(world().func_175625_s(new BlockPos(0, 64, 3)) instanceof TileEntityCrate);
        hold(new ItemStack(CEItems.REALITY_STONE));

        assertEquals(Arrays.asList("[container] ContainerChest tile.metal_crate.name (45 slots)"), run("#use 0 64 3"));
        run("#slot 72", "#slot 7");
        ContainerChest container = (ContainerChest) player("Steve").field_71070_bA;
        assertEquals(45 + 36, container.field_75151_b.size());
        assertSame(CEItems.REALITY_STONE, container.func_75139_a(7).func_75211_c().func_77973_b());
        assertTrue(player("Steve").func_184614_ca().func_190926_b());

        run("#break 0 64 3");
        assertEquals(Blocks.field_150350_a, at(0, 64, 3).func_177230_c());
        List<ItemStack> drops = drops();
        assertTrue(drops.stream().anyMatch(s -> s.func_77973_b() == CEItems.REALITY_STONE));
        assertTrue(drops.stream().anyMatch(s -> s.func_77973_b() == Item.func_150898_a(CEBlocks.METAL_CRATE)));
    }

    @Test
    void shelfHoldsOneItemASlotAndGivesBackTheLast() {
        hold(new ItemStack(CEBlocks.SHELF));
        run("#use 0 63 2");
        assertEquals(EnumFacing.NORTH, at(0, 64, 2).func_177229_b(BlockShelf.FACING));
        TileEntityShelf shelf = (TileEntityShelf) world().func_175625_s(new BlockPos(0, 64, 2));

        player("Steve").field_71071_by.field_70462_a.set(0, new ItemStack(Item.func_150898_a(CEBlocks.POLE), 12));
        for (int i = 0; i < 12; i++) run("#use 0 64 2");
        assertEquals(2, player("Steve").func_184614_ca().func_190916_E());
        for (int i = 0; i < 10; i++) assertEquals(1, shelf.inventory.getStackInSlot(i).func_190916_E());
        assertEquals(1, shelf.inventory.insertItem(0, new ItemStack(CEItems.REALITY_STONE), true).func_190916_E());

        hold(ItemStack.field_190927_a);
        run("#use 0 64 2");
        assertEquals(1, player("Steve").func_184614_ca().func_190916_E());
        assertTrue(shelf.inventory.getStackInSlot(9).func_190926_b());
        assertFalse(shelf.inventory.getStackInSlot(8).func_190926_b());

        run("#break 0 64 2");
        assertEquals(9, drops().stream().filter(s -> s.func_77973_b() == Item.func_150898_a(CEBlocks.POLE)).count());
    }

    @Test
    void doorsOpenAndTheStationBreaksAsOne() {
        hold(new ItemStack(CEItems.TRAIN_DOOR));
        run("#use 2 63 0");
        assertEquals(BlockDoor.EnumDoorHalf.LOWER, at(2, 64, 0).func_177229_b(BlockDoor.field_176523_O));
        assertEquals(BlockDoor.EnumDoorHalf.UPPER, at(2, 65, 0).func_177229_b(BlockDoor.field_176523_O));
        run("#use 2 65 0");
        assertTrue(at(2, 64, 0).func_177229_b(BlockDoor.field_176519_b));
        run("#use 2 64 0");
        assertFalse(at(2, 64, 0).func_177229_b(BlockDoor.field_176519_b));
        run("#break 2 65 0");
        assertEquals(Blocks.field_150350_a, at(2, 64, 0).func_177230_c());
        assertEquals(Arrays.asList(CEItems.TRAIN_DOOR), drops().stream().map(ItemStack::func_77973_b).collect(Collectors.toList()));

        hold(new ItemStack(CEBlocks.CELIOS_STATION));
        run("#use -2 63 0");
        assertSame(CEBlocks.CELIOS_STATION, at(-2, 65, 0).func_177230_c());
        run("#break -2 65 0");
        assertEquals(Blocks.field_150350_a, at(-2, 64, 0).func_177230_c());
        assertEquals(1, drops().stream().filter(s -> s.func_77973_b() == Item.func_150898_a(CEBlocks.CELIOS_STATION)).count());
    }

    @Test
    void snowfixLaysSnowOnEachColumnTop() {
        run("/setblock 1 64 1 minecraft:snow_layer", "/setblock 1 64 -1 craftfallessentials:b51_block", "/setblock -1 64 -2 minecraft:concrete 15");
        assertEquals(Arrays.asList("[to Steve] Removed 1 snow layers and placed 14 new ones."), run("/snowfix 2"));
        for (int x = -2; x < 2; x++) {
            for (int z = -2; z < 2; z++) {
                IBlockState state = at(x, 64, z);
                if (x == 1 && z == -1 || x == -1 && z == -2) {
                    assertFalse(state.func_177230_c() instanceof BlockSnow);
                    continue;
                }
                int expected = ((int) ((MathHelper.func_76126_a(x / 2F) / 3F + 0.5F) * 8F) + (int) ((MathHelper.func_76134_b(z / 2F) / 3F + 0.5F) * 8F)) / 2;
                assertEquals(expected, (int) state.func_177229_b(BlockSnow.field_176315_a), x + "," + z);
            }
        }
        assertEquals(Arrays.asList("[to Steve] /snowfix <radius>"), run("/snowfix"));
    }
}
