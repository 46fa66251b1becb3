// Stand-in for Minecraft 1.12.2's Block: a registered kind of block with its states, hardness,
// light, drops, placement and use hooks, and Forge's tile entity hooks.
package net.minecraft.block;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Stores a block's material, state container, default state, hardness, resistance and light value.
 * Drops come from getDrops and are spawned as item entities.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> {
    protected static final Random RANDOM = new Random();
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);

    protected final Material field_149764_J;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;
    private String unlocalizedName;
    protected float field_149782_v, field_149781_w;
    protected int field_149784_t;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    private CreativeTabs displayOnCreativeTab;

    public Block(Material materialIn) {
        field_149764_J = materialIn;
        field_176227_L = func_180661_e();
        defaultBlockState = field_176227_L.func_177621_b();
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this); }
    public BlockStateContainer func_176194_O() { return field_176227_L; }
    public final IBlockState func_176223_P() { return defaultBlockState; }
    protected final void func_180632_j(IBlockState state) { defaultBlockState = state; }
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) { return state; }
    /**
     * This stub always gives 0, whereas Minecraft's Block gives 0 only for a state with no
     * properties and throws for any other.
     */
    public int func_176201_c(IBlockState state) { return 0; }
    public Material func_149688_o(IBlockState state) { return field_149764_J; }

    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    public String func_149739_a() { return "tile." + unlocalizedName; }
    public Block func_149711_c(float hardness) { field_149782_v = hardness; field_149781_w = Math.max(field_149781_w, hardness * 5.0F); return this; }
    public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }
    public Block func_149715_a(float value) { field_149784_t = (int) (15.0F * value); return this; }
    public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }
    public Block func_149647_a(CreativeTabs tab) { displayOnCreativeTab = tab; return this; }
    public CreativeTabs func_149708_J() { return displayOnCreativeTab; }
    public float func_176195_g(IBlockState state, World worldIn, BlockPos pos) { return field_149782_v; }
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return field_149784_t; }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    /**
     * Here a side is hidden only behind an opaque cube; Minecraft's Block also weighs the bounding
     * box and the neighbour's own side rendering.
     */
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        IBlockState other = world.func_180495_p(pos.func_177972_a(side));
        return !other.func_177230_c().func_149662_c(other);
    }

    // Placement and use
    public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos) { return field_149764_J.func_76222_j(); }
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        return state.func_177230_c().func_176200_f(worldIn, pos);
    }
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return func_176203_a(meta); }
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) { return func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer); }
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {}
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }

    // Breaking and drops
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {}
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {}
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state) {}

    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        func_176208_a(world, pos, state, player);
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
    }

    /**
     * This only drops with fortune 0; Minecraft's harvestBlock also adds stats and exhaustion and
     * honours silk touch and the tool's fortune.
     */
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack) { func_176226_b(worldIn, pos, state, 0); }
    public final void func_176226_b(World worldIn, BlockPos pos, IBlockState state, int fortune) { func_180653_a(worldIn, pos, state, 1.0F, fortune); }

    /**
     * The chance is ignored in this stub, so every drop spawns; Minecraft keeps each drop only
     * with that probability.
     */
    public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
        if (worldIn.field_72995_K) return;
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, worldIn, pos, state, fortune);
        for (ItemStack drop : drops) func_180635_a(worldIn, pos, drop);
    }

    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Item item = func_180660_a(state, RANDOM, fortune);
        if (item != Items.field_190931_a) for (int i = func_149745_a(RANDOM); i > 0; i--) drops.add(new ItemStack(item, 1, func_180651_a(state)));
    }

    public int func_149745_a(Random random) { return 1; }
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_180651_a(IBlockState state) { return 0; }
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) { return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state)); }

    /**
     * This stub spawns the item at the exact block centre with no doTileDrops check; Minecraft
     * checks that rule and scatters the item randomly.
     */
    public static void func_180635_a(World worldIn, BlockPos pos, ItemStack stack) {
        if (worldIn.field_72995_K || stack.func_190926_b()) return;
        worldIn.func_72838_d(new EntityItem(worldIn, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack));
    }

    // Forge's tile entity hooks
    public boolean hasTileEntity(IBlockState state) { return false; }
    @Nullable public TileEntity createTileEntity(World world, IBlockState state) { return null; }


    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }
}
