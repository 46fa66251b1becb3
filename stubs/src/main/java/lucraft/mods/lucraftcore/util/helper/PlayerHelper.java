// Stand-in for Lucraft Core's PlayerHelper: sounds and particles sent to players' clients, and items
// given to players.
package lucraft.mods.lucraftcore.util.helper;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class PlayerHelper {
    public static boolean hasSmallArms(EntityPlayer player) { return player instanceof AbstractClientPlayer && "slim".equals(((AbstractClientPlayer) player).func_175154_l()); }

    /** The block the player looks at within the distance, or a miss at the end of his look. */
    public static RayTraceResult rayTrace(EntityPlayer player, double distance) {
        Vec3d eyes = player.func_174824_e(1.0F), end = eyes.func_178787_e(player.func_70040_Z().func_186678_a(distance));
        RayTraceResult hit = player.field_70170_p.func_72933_a(eyes, end);
        return hit != null ? hit : new RayTraceResult(RayTraceResult.Type.MISS, end, EnumFacing.UP, new BlockPos(end));
    }

    /** The sound at that point for every player within range. */
    public static void playSoundToAll(World world, double x, double y, double z, double range, SoundEvent sound, SoundCategory category) {
        for (EntityPlayer player : world.field_73010_i)
            if (player.func_70092_e(x, y, z) <= range * range) playSound(world, player, x, y, z, sound, category);
    }

    /** Into the player's inventory, or dropped at him when it is full. */
    public static void givePlayerItemStack(EntityPlayer player, ItemStack stack) {
        if (!player.field_71071_by.func_70441_a(stack)) player.func_71019_a(stack, false);
    }

    /** Lucraft's particle (by its id) for every player within range; his client records it in its world. */
    public static void spawnParticleForAll(World world, double range, int particleId, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {
        for (EntityPlayer player : world.field_73010_i)
            if (player.func_70092_e(x, y, z) <= range * range) toClient(player, client -> client.field_71441_e.particles.add("lucraftcore:" + particleId));
    }

    public static void playSound(World world, EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category) {
        toClient(player, client -> client.func_147118_V().func_147682_a(new PositionedSoundRecord(sound, category, 1.0F, 1.0F, (float) x, (float) y, (float) z)));
    }

    /** Hands the work to the player's simulated client, when he has one. */
    private static void toClient(EntityPlayer player, Consumer<Minecraft> delivery) {
        if (!(player instanceof EntityPlayerMP)) return;
        NetHandlerPlayServer connection = ((EntityPlayerMP) player).field_71135_a;
        if (connection.client != null) connection.toClient(() -> delivery.accept(connection.client));
    }
}
