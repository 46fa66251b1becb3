// Stand-in for Lucraft Core's PlayerHelper: sounds and particles sent to players' clients.
package lucraft.mods.lucraftcore.util.helper;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class PlayerHelper {
    /** Into the player's inventory, or dropped at him when it is full. */
    public static void givePlayerItemStack(EntityPlayer player, ItemStack stack) {
        if (!player.field_71071_by.func_70441_a(stack)) player.func_71019_a(stack, false);
    }

    /** Lucraft's particle (by its id) for every player within range; the stand-in records it in the world. */
    public static void spawnParticleForAll(World world, double range, int particleId, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... args) {
        for (EntityPlayer player : world.field_73010_i)
            if (player.func_70092_e(x, y, z) <= range * range) world.particles.add("lucraftcore:" + particleId);
    }

    public static void playSound(World world, EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category) {
        if (!(player instanceof EntityPlayerMP)) return;
        NetHandlerPlayServer connection = ((EntityPlayerMP) player).field_71135_a;
        if (connection.client != null)
            connection.toClient(() -> connection.client.func_147118_V().func_147682_a(new PositionedSoundRecord(sound, category, 1.0F, 1.0F, (float) x, (float) y, (float) z)));
    }
}
