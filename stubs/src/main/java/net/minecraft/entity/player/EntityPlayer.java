// Stand-in for Minecraft 1.12.2's EntityPlayer: a living entity with a game profile.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    private final GameProfile field_146106_i;
    public static final IAttribute REACH_DISTANCE = new RangedAttribute(null, "generic.reachDistance", 5.0D, 0.0D, 1024.0D);
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;

    public EntityPlayer(World worldIn, GameProfile gameProfileIn) {
        super(worldIn);
        field_146106_i = gameProfileIn;
        field_96093_i = func_146094_a(gameProfileIn);
        func_70105_a(0.6F, 1.8F);
    }

    public static UUID func_146094_a(GameProfile profile) {
        UUID id = profile.getId();
        return id != null ? id : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(StandardCharsets.UTF_8));
    }

    public GameProfile func_146103_bH() { return field_146106_i; }
    @Override public String func_70005_c_() { return field_146106_i.getName(); }
    @Override public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
    public void func_146105_b(ITextComponent chatComponent, boolean actionBar) { func_145747_a(chatComponent); }
    @Override public float func_70047_e() { return 1.62F; }
    /**
     * Only the inventory tick runs here; vanilla's living update does much more, such as moving
     * the player.
     */
    @Override public void func_70636_d() { field_71071_by.func_70429_k(); }
    @Override public double func_70033_W() { return -0.35D; }

    @Override
    public void func_70098_U() {
        // The player is put at the seat's own position here; vanilla's dismount looks for a free
        // spot next to the mount.
        if (!field_70170_p.field_72995_K && func_70093_af() && func_184218_aH()) {
            Entity seat = func_184187_bx();
            func_184210_p();
            func_70634_a(seat.field_70165_t, seat.field_70163_u, seat.field_70161_v);
            func_70095_a(false);
        } else {
            super.func_70098_U();
        }
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        switch (slotIn) {
            case MAINHAND: return field_71071_by.func_70448_g();
            case OFFHAND: return field_71071_by.field_184439_c.get(0);
            default: return field_71071_by.field_70460_b.get(slotIn.ordinal() - 2);
        }
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        switch (slotIn) {
            case MAINHAND: field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack); break;
            case OFFHAND: field_71071_by.field_184439_c.set(0, stack); break;
            default: field_71071_by.field_70460_b.set(slotIn.ordinal() - 2, stack);
        }
    }

    /** Drops the stack in front of the player. */
    @Nullable
    public EntityItem func_71019_a(ItemStack droppedItem, boolean traceItem) {
        if (droppedItem.func_190926_b()) return null;
        // The stack lies still, with no pickup delay and no thrower, and traceItem is ignored;
        // vanilla throws it forward and sets a 40-tick pickup delay.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, droppedItem);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void func_71007_a(IInventory chestInventory) {}
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {}

    @Override protected void func_70037_a(NBTTagCompound compound) { field_71071_by.func_70443_b(compound.func_150295_c("Inventory", 10)); }
    @Override protected void func_70014_b(NBTTagCompound compound) { compound.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList())); }
}
