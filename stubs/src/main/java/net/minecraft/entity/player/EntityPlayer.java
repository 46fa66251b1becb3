// Stand-in for Minecraft 1.12.2's EntityPlayer: a living entity with a game profile.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    private final GameProfile field_146106_i;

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
    @Override public double func_70033_W() { return -0.35D; }

    @Override
    public void func_70098_U() {
        if (!field_70170_p.field_72995_K && func_70093_af() && func_184218_aH()) {
            func_184210_p();
            func_70095_a(false);
        } else {
            super.func_70098_U();
        }
    }

    @Override protected void func_70037_a(NBTTagCompound compound) {}
    @Override protected void func_70014_b(NBTTagCompound compound) {}
}
