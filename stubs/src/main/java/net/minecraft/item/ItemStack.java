// Stand-in for Minecraft 1.12.2's ItemStack: an item, a count, a damage value, optional NBT and the
// capabilities its item gives it.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;
    private final ICapabilityProvider capabilities;

    public ItemStack(Block blockIn) { this(Item.func_150898_a(blockIn)); }
    public ItemStack(Item itemIn) { this(itemIn, 1); }
    public ItemStack(Item itemIn, int amount) { this(itemIn, amount, 0); }
    public ItemStack(Item itemIn, int amount, int meta) { this(itemIn, amount, meta, null); }

    private ItemStack(Item itemIn, int amount, int meta, NBTTagCompound tag) {
        item = itemIn;
        stackSize = amount;
        itemDamage = Math.max(0, meta);
        stackTagCompound = tag;
        // Forge also gathers capabilities from AttachCapabilitiesEvent; here only the item's own
        // initCapabilities provider is used.
        capabilities = itemIn == null ? null : itemIn.initCapabilities(this, null);
    }

    public ItemStack(NBTTagCompound compound) {
        this(itemOf(compound.func_74779_i("id")), compound.func_74771_c("Count"), compound.func_74765_d("Damage"), compound.func_150297_b("tag", 10) ? compound.func_74775_l("tag") : null);
    }

    private static Item itemOf(String id) {
        Item read = Item.field_150901_e.func_82594_a(new ResourceLocation(id));
        return read == null ? Items.field_190931_a : read;
    }

    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0; }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }
    public void func_190920_e(int size) { stackSize = size; }
    public void func_190917_f(int quantity) { stackSize += quantity; }
    public void func_190918_g(int quantity) { stackSize -= quantity; }
    /**
     * Forge reads both through the item's getMetadata and getDamage hooks; here both return the
     * field.
     */
    public int func_77960_j() { return itemDamage; }
    public int func_77952_i() { return itemDamage; }
    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
    public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }
    public NBTTagCompound func_77978_p() { return stackTagCompound; }
    public void func_77982_d(NBTTagCompound nbt) { stackTagCompound = nbt; }
    public String func_77977_a() { return func_77973_b().func_77667_c(this); }
    public String func_82833_r() { return func_77973_b().func_77653_i(this); }
    public NBTTagCompound serializeNBT() { return func_77955_b(new NBTTagCompound()); }

    /**
     * The entity is ignored, so unlike Minecraft there is no creative exemption or Unbreaking.
     * E.g. maximum 59, damage 58, amount 2: 60 exceeds 59, so one item goes and damage resets to
     * 0.
     */
    public void func_77972_a(int amount, EntityLivingBase entityIn) {
        int max = func_77973_b().getMaxDamage(this);
        if (max <= 0) return;
        itemDamage += amount;
        if (itemDamage > max) {
            func_190918_g(1);
            itemDamage = 0;
        }
    }


    /**
     * Minecraft also lists enchantments, attribute modifiers and, in advanced mode, durability;
     * none appear here.
     */
    public List<String> func_82840_a(@Nullable EntityPlayer playerIn, ITooltipFlag advanced) {
        List<String> list = new ArrayList<>();
        list.add(func_82833_r());
        func_77973_b().func_77624_a(this, playerIn == null ? null : playerIn.field_70170_p, list, advanced);
        if (advanced.func_194127_a()) {
            list.add(TextFormatting.DARK_GRAY + String.valueOf(Item.field_150901_e.func_177774_c(func_77973_b())));
            if (func_77942_o()) list.add(TextFormatting.DARK_GRAY + I18n.func_74837_a("item.nbt_tags", stackTagCompound.func_150296_c().size()));
        }
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, playerIn, list, advanced));
        return list;
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() || b.func_190926_b()) return a.func_190926_b() && b.func_190926_b();
        return a.func_190916_E() == b.func_190916_E() && a.func_77969_a(b) && func_77970_a(a, b);
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) { return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound); }

    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage; }

    public ItemStack func_77946_l() {
        return new ItemStack(item, stackSize, itemDamage, stackTagCompound == null ? null : stackTagCompound.func_74737_b());
    }

    /**
     * Forge also writes capability data under ForgeCaps and reads it back in the NBT constructor;
     * this does neither.
     */
    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = Item.field_150901_e.func_177774_c(func_77973_b());
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) stackSize);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound);
        return nbt;
    }

    @Override public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) { return capabilities != null && capabilities.hasCapability(capability, facing); }
    @Override @Nullable public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) { return capabilities == null ? null : capabilities.getCapability(capability, facing); }

    @Override public String toString() { return stackSize + "x" + func_77973_b().func_77658_a() + "@" + itemDamage; }
}
