// Stand-in for Minecraft 1.12.2's Item: a registered kind of item with its use, tooltip, creative
// list, tool and Forge capability hooks.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>(ForgeRegistries.ITEMS);

    protected int field_77777_bU = 64;
    private int maxDamage;
    private String unlocalizedName;
    private CreativeTabs tab;
    private TileEntityItemStackRenderer teisr;

    public static Item func_150898_a(Block blockIn) {
        for (Item item : ForgeRegistries.ITEMS) if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d() == blockIn) return item;
        return Items.field_190931_a;
    }

    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public TileEntityItemStackRenderer getTileEntityItemStackRenderer() { return teisr; }
    public void setTileEntityItemStackRenderer(TileEntityItemStackRenderer teisr) { this.teisr = teisr; }
    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
    public CreativeTabs func_77640_w() { return tab; }
    public Item func_77625_d(int maxStackSize) { field_77777_bU = maxStackSize; return this; }
    public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }
    /**
     * Minecraft's setter leaves the stack limit alone, since tools set it themselves; here any
     * positive maximum also caps stacks at one.
     */
    public Item func_77656_e(int maxDamageIn) { maxDamage = maxDamageIn; if (maxDamageIn > 0) field_77777_bU = 1; return this; }
    public int getMaxDamage(ItemStack stack) { return maxDamage; }

    public String func_77653_i(ItemStack stack) { return I18n.func_74838_a(func_77667_c(stack) + ".name").trim(); }
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {}
    /**
     * Forge by default accepts armour whose equipment slot matches armorType; this stub refuses
     * every stack.
     */
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) { return false; }
    @Nullable public String getCreatorModId(ItemStack itemStack) { return getRegistryName() == null ? null : getRegistryName().func_110624_b(); }
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return !oldStack.equals(newStack); }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) { return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn)); }
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return EnumActionResult.PASS; }
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {}

    protected boolean func_194125_a(CreativeTabs targetTab) { return tab != null && (targetTab == CreativeTabs.field_78027_g || targetTab == tab); }
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) { if (func_194125_a(tab)) items.add(new ItemStack(this)); }

    // Tools and Forge's hooks
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }
    public boolean func_77616_k(ItemStack stack) { return field_77777_bU == 1 && maxDamage > 0; }
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) { return false; }
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) { return false; }
    public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return HashMultimap.create(); }
    @Nullable public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) { return null; }
    /**
     * Forge divides by the maximum itself; this divides by at least one, so an item with no
     * maximum shows its raw damage.
     */
    public double getDurabilityForDisplay(ItemStack stack) { return (double) stack.func_77952_i() / Math.max(1, getMaxDamage(stack)); }
    public boolean showDurabilityBar(ItemStack stack) { return isDamaged(stack); }
    public boolean isDamaged(ItemStack stack) { return maxDamage > 0 && stack.func_77952_i() > 0; }

    public enum ToolMaterial {
        /**
         * Durability, efficiency and damage match Minecraft's materials; its fifth value,
         * enchantability, is not kept here, and harvest level has no getter.
         */
        WOOD(0, 59, 2.0F, 0.0F), STONE(1, 131, 4.0F, 1.0F), IRON(2, 250, 6.0F, 2.0F), DIAMOND(3, 1561, 8.0F, 3.0F), GOLD(0, 32, 12.0F, 0.0F);

        private final int harvestLevel, maxUses;
        private final float efficiency, attackDamage;

        ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damageVsEntity) {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = damageVsEntity;
        }

        public int func_77997_a() { return maxUses; }
        public float func_77998_b() { return efficiency; }
        public float func_78000_c() { return attackDamage; }
    }
}
