// Stand-in for Minecraft 1.12.2's ItemStack: an item, a count, a damage value and optional NBT.
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item itemIn) { this(itemIn, 1); }
    public ItemStack(Item itemIn, int amount) { this(itemIn, amount, 0); }
    public ItemStack(Item itemIn, int amount, int meta) { item = itemIn; stackSize = amount; itemDamage = Math.max(0, meta); }

    public ItemStack(NBTTagCompound compound) {
        Item read = Item.field_150901_e.func_82594_a(new ResourceLocation(compound.func_74779_i("id")));
        item = read == null ? Items.field_190931_a : read;
        stackSize = compound.func_74771_c("Count");
        itemDamage = Math.max(0, compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) stackTagCompound = compound.func_74775_l("tag");
    }

    public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0; }
    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public void func_190920_e(int size) { stackSize = size; }
    public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }
    public NBTTagCompound func_77978_p() { return stackTagCompound; }
    public void func_77982_d(NBTTagCompound nbt) { stackTagCompound = nbt; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = Item.field_150901_e.func_177774_c(func_77973_b());
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) stackSize);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound);
        return nbt;
    }

    @Override public String toString() { return stackSize + "x" + func_77973_b().func_77658_a() + "@" + itemDamage; }
}
