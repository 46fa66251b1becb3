// Stand-in for Minecraft 1.12.2's EntityPainting: a hung painting showing one of the vanilla arts.
package net.minecraft.entity.item;

import net.minecraft.entity.EntityHanging;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPainting extends EntityHanging {
    public EnumArt field_70522_e = EnumArt.KEBAB;

    public EntityPainting(World worldIn) { super(worldIn); }

    public EntityPainting(World worldIn, BlockPos pos, EnumFacing facing) {
        super(worldIn, pos);
        // Any art may be chosen here, whatever its size; vanilla picks only among arts that fit
        // the wall at that spot.
        field_70522_e = EnumArt.values()[worldIn.field_73012_v.nextInt(EnumArt.values().length)];
        func_174859_a(facing);
    }

    @Override public int func_82329_d() { return field_70522_e.field_75703_B; }
    @Override public int func_82330_g() { return field_70522_e.field_75704_C; }

    @Override
    protected void func_70014_b(NBTTagCompound compound) {
        compound.func_74778_a("Motive", field_70522_e.field_75702_A);
        compound.func_74774_a("Facing", (byte) field_174860_b.func_176736_b());
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound) {
        // Only the motive is read back here; vanilla also restores the hanging position and
        // facing.
        for (EnumArt art : EnumArt.values()) if (art.field_75702_A.equals(compound.func_74779_i("Motive"))) field_70522_e = art;
    }

    public enum EnumArt {
        KEBAB("Kebab", 16, 16), AZTEC("Aztec", 16, 16), ALBAN("Alban", 16, 16), AZTEC_2("Aztec2", 16, 16), BOMB("Bomb", 16, 16),
        PLANT("Plant", 16, 16), WASTELAND("Wasteland", 16, 16), POOL("Pool", 32, 16), COURBET("Courbet", 32, 16), SEA("Sea", 32, 16),
        SUNSET("Sunset", 32, 16), CREEBET("Creebet", 32, 16), WANDERER("Wanderer", 16, 32), GRAHAM("Graham", 16, 32), MATCH("Match", 32, 32),
        BUST("Bust", 32, 32), STAGE("Stage", 32, 32), VOID("Void", 32, 32), SKULL_AND_ROSES("SkullAndRoses", 32, 32), WITHER("Wither", 32, 32),
        FIGHTERS("Fighters", 64, 32), POINTER("Pointer", 64, 64), PIGSCENE("Pigscene", 64, 64), BURNING_SKULL("BurningSkull", 64, 64),
        SKELETON("Skeleton", 64, 48), DONKEY_KONG("DonkeyKong", 64, 48);

        public final String field_75702_A;
        public final int field_75703_B, field_75704_C;

        EnumArt(String title, int width, int height) {
            field_75702_A = title;
            field_75703_B = width;
            field_75704_C = height;
        }
    }
}
