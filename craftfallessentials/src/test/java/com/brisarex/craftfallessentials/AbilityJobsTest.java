package com.brisarex.craftfallessentials;

import static org.junit.jupiter.api.Assertions.*;

import com.brisarex.craftfallessentials.abilities.AbilityFakeBlock;
import com.brisarex.craftfallessentials.abilities.AbilityFakeItem;
import com.brisarex.craftfallessentials.abilities.AbilityTurnIntoBubbles;
import com.brisarex.craftfallessentials.client.gui.GuiChooseFakeItem;
import com.brisarex.craftfallessentials.container.ContainerChooseFakeItem;
import com.brisarex.craftfallessentials.entities.EntityFakeBlock;
import com.brisarex.craftfallessentials.init.CEBlocks;
import com.brisarex.craftfallessentials.init.CEItems;
import com.brisarex.craftfallessentials.items.ItemFakeItem;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityEntry;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

class AbilityJobsTest extends HostTestBase {

    private World world() {
        return player("Steve").field_70170_p;
    }

    private <T extends Ability> T ability(String id, Class<T> type) {
        return type.cast(Ability.give(player("Steve"), AbilityEntry.ABILITY_REGISTRY.getValue(new ResourceLocation("craftfallessentials", id))));
    }

    private List<Entity> entities(Class<?> type) {
        return world().field_72996_f.stream().filter(type::isInstance).filter(e -> !e.field_70128_L).collect(Collectors.toList());
    }

    @Test
    void bubblesTakeTheBlockOrCreatureLookedAtButNeverAPlayer() {
        world().func_175656_a(new BlockPos(0, 64, 2), CEBlocks.POLE.func_176223_P());
        assertEquals(Arrays.asList("[sound] craftfallessentials:reality_stone_bubbling", "[particles] lucraftcore:2011 x22"), run("#look 0.5 64.5 2.5", "#ability craftfallessentials:turn_into_bubbles"));
        assertSame(Blocks.field_150350_a, world().func_180495_p(new BlockPos(0, 64, 2)).func_177230_c());

        EntityItem item = new EntityItem(world(), 0.5, 65, 2.5, new ItemStack(CEItems.LORE_BOOK));
        world().func_72838_d(item);
        run("#look 0.5 65.1 2.5", "#ability craftfallessentials:turn_into_bubbles");
        assertTrue(item.field_70128_L);

        run("#join Alex");
        player("Alex").func_70634_a(0.5, 64, 2.5);
        assertEquals(Arrays.asList(), run("#look 0.5 65.5 2.5", "#ability craftfallessentials:turn_into_bubbles", "#look 10 90 10", "#ability craftfallessentials:turn_into_bubbles"));
        assertFalse(player("Alex").field_70128_L);
    }

    @Test
    void lookSamplingFindsTheFirstSolidBlockOrEntityEveryHalfBlock() {
        AbilityTurnIntoBubbles bubbles = ability("turn_into_bubbles", AbilityTurnIntoBubbles.class);
        run("#look 0.5 64.5 4.5");
        world().func_175656_a(new BlockPos(0, 64, 4), CEBlocks.POLE.func_176223_P());
        RayTraceResult hit = bubbles.getPosLookingAt();
        assertEquals(RayTraceResult.Type.BLOCK, hit.field_72313_a);
        assertEquals(new BlockPos(0, 64, 4), new BlockPos(hit.field_72307_f));
        world().func_175698_g(new BlockPos(0, 64, 4));
        run("#look 0.5 80 0.6");
        RayTraceResult miss = bubbles.getPosLookingAt();
        assertEquals(RayTraceResult.Type.MISS, miss.field_72313_a);
        assertEquals(65.62 + 5.0 * player("Steve").func_70040_Z().field_72448_b, miss.field_72307_f.field_72448_b + 1.62, 1.0E-6);
        double reach = player("Steve").func_110148_a(net.minecraft.entity.player.EntityPlayer.REACH_DISTANCE).func_111126_e();
        assertEquals(5.0, reach);
    }

    @Test
    void fakeBlockShowsOnTheClientAndFadesWhenBroken() {
        assertEquals(Arrays.asList("[sound] lucraftcore:use_infinity_gauntlet", "[particles] lucraftcore:2011 x30"), run("#look 0.5 64 3.5", "#ability craftfallessentials:fake_block", "#tick 2"));
        BlockPos pos = new BlockPos(0, 64, 3);
        assertEquals(1, entities(EntityFakeBlock.class).size());
        assertSame(Blocks.field_150484_ah, host.client().field_71441_e.func_180495_p(pos).func_177230_c());
        assertSame(Blocks.field_150350_a, world().func_180495_p(pos).func_177230_c());

        run("#break 0 64 3");
        run("#tick 18");
        assertEquals(1, entities(EntityFakeBlock.class).size());
        run("#tick 3");
        assertTrue(entities(EntityFakeBlock.class).isEmpty());
        assertSame(Blocks.field_150350_a, host.client().field_71441_e.func_180495_p(pos).func_177230_c());

        world().func_175656_a(new BlockPos(0, 64, 4), CEBlocks.POLE.func_176223_P());
        run("#look 0.5 64.5 4", "#sneak", "#ability craftfallessentials:fake_block", "#sneak");
        assertSame(CEBlocks.POLE, ability("fake_block", AbilityFakeBlock.class).getDataManager().get(AbilityFakeBlock.BLOCK).func_177230_c());
        world().func_175656_a(new BlockPos(0, 64, 4), Blocks.field_150348_b.func_176223_P());
        run("#look 0.5 65 4.5", "#sneak", "#ability craftfallessentials:fake_block", "#sneak");
        assertSame(Blocks.field_150348_b, ability("fake_block", AbilityFakeBlock.class).getDataManager().get(AbilityFakeBlock.BLOCK).func_177230_c());
        EntityFakeBlock untouched = new EntityFakeBlock(world(), 7, 64, 7, Blocks.field_150349_c.func_176223_P());
        world().func_72838_d(untouched);
        run("#tick 2017");
        assertFalse(untouched.field_70128_L);
        run("#tick 1");
        assertTrue(untouched.field_70128_L);
    }

    @Test
    void fakeItemIsChosenDroppedShownAsTheCopyAndUsedUp() {
        assertEquals(Arrays.asList("[screen] GuiChooseFakeItem"), run("#ability craftfallessentials:fake_item", "#tick 1"));
        ContainerChooseFakeItem container = (ContainerChooseFakeItem) ((GuiChooseFakeItem) host.client().field_71462_r).field_147002_h;
        ItemStack first = container.inventory.getStackInSlot(0).func_77946_l();
        run("#click 100 20", "#tick 1");
        assertNull(host.client().field_71462_r);
        assertTrue(ItemStack.func_77989_b(first, ability("fake_item", AbilityFakeItem.class).getDataManager().get(AbilityFakeItem.ITEM)));

        run("#ability craftfallessentials:fake_item");
        ItemStack fake = ((EntityItem) entities(EntityItem.class).get(0)).func_92059_d();
        assertSame(CEItems.FAKE_ITEM, fake.func_77973_b());
        assertEquals(first.func_82833_r(), fake.func_82833_r());
        assertEquals(first.func_77973_b().getRegistryName().func_110624_b(), CEItems.FAKE_ITEM.getCreatorModId(fake));
        List<String> tooltip = fake.func_82840_a(player("Steve"), ITooltipFlag.TooltipFlags.ADVANCED);
        assertTrue(tooltip.contains("\u00a78" + first.func_77973_b().getRegistryName()), tooltip.toString());
        assertTrue(tooltip.stream().noneMatch(line -> line.contains("NBT")), tooltip.toString());

        ItemStack dropped = fake.func_77946_l();
        run("#tick 9");
        assertTrue(player("Steve").func_184614_ca().func_190926_b());
        run("#tick 1");
        assertTrue(entities(EntityItem.class).isEmpty());
        assertTrue(ItemStack.func_77989_b(dropped, player("Steve").func_184614_ca()));
        assertEquals(Arrays.asList("[to Steve] The item in your hand is fake."), run("/checkfake"));

        host.client().field_71439_g.field_70173_aa = 1200;
        for (int i = 0; i < 200; i++) {
            CEItems.FAKE_ITEM.func_77663_a(player("Steve").func_184614_ca(), host.client().field_71441_e, host.client().field_71439_g, 0, true);
        }
        assertFalse(player("Steve").func_184614_ca().func_77978_p().func_74767_n("FinishedFaking"));
        player("Steve").func_184614_ca().func_77978_p().func_74757_a("FinishedFaking", true);
        assertEquals(Arrays.asList("[sound] craftfallessentials:reality_stone_bubbling", "[particles] lucraftcore:2011 x20"), run("#useitem"));
        assertTrue(player("Steve").func_184614_ca().func_190926_b());

        assertEquals(Arrays.asList("[screen] GuiChooseFakeItem"), run("#sneak", "#ability craftfallessentials:fake_item", "#tick 1"));
    }

    @Test
    void fakedItemsUnwrapOnceAndChooserScrollsByRows() {
        ItemStack inner = ItemFakeItem.create(new ItemStack(CEItems.LORE_BOOK));
        assertSame(CEItems.LORE_BOOK, ItemFakeItem.getFakedItem(inner).func_77973_b());
        assertTrue(ItemFakeItem.getFakedItem(ItemFakeItem.create(inner)).func_190926_b());
        assertTrue(ItemFakeItem.getFakedItem(new ItemStack(CEItems.LORE_BOOK)).func_190926_b());

        ContainerChooseFakeItem container = new ContainerChooseFakeItem();
        for (int i = 0; i < 300; i++) container.itemList.add(new ItemStack(CEItems.COIN_1, 1 + i % 64));
        container.scrollTo(1.0F);
        int rows = (container.itemList.size() + 11) / 12 - 12;
        assertSame(container.itemList.get(rows * 12), container.inventory.getStackInSlot(0));
        assertEquals(rows * 12, ((ContainerChooseFakeItem.Slot) container.field_75151_b.get(0)).globalIndex);
        container.scrollTo(0.0F);
        assertSame(container.itemList.get(0), container.inventory.getStackInSlot(0));
    }

    @Test
    void checkfakeTellsFakeRealOrEmptyHands() {
        run("#join Alex");
        assertEquals(Arrays.asList("[to Steve] You are not holding an item."), run("/checkfake"));
        assertEquals(Arrays.asList("[to Steve] Alex is not holding an item."), run("/checkfake Alex"));
        player("Steve").field_71071_by.field_70462_a.set(0, new ItemStack(CEItems.LORE_BOOK));
        player("Alex").field_71071_by.field_70462_a.set(0, ItemFakeItem.create(new ItemStack(CEItems.LORE_BOOK)));
        assertEquals(Arrays.asList("[to Steve] The item in your hand is real."), run("/checkfake"));
        assertEquals(Arrays.asList("[to Steve] The item in Alex's hand is fake."), run("/checkfake Alex"));
    }
}
