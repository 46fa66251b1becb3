// The stand-in for the server's entity tracker: mirrors players, dropped items and the mod entities
// registered for tracking into the client world (made through their spawn data), with their
// position, rotation, data values and passengers, and removes the mirrors of entities that are gone.
package standin;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityOtherPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class Tracker {
    /**
     * The server's tracker sends only changed data values, in packets, to players in range, at
     * each entity's update interval; this copies every live entity and all its data values
     * straight into the client world on each call.
     */
    public static void sync(World server, Minecraft mc) {
        WorldClient client = mc.field_71441_e;
        if (client == null) return;
        Map<Entity, Entity> mirrors = new LinkedHashMap<>();
        for (Entity e : server.field_72996_f) {
            if (e.field_70128_L) continue;
            Entity c = client.func_73045_a(e.func_145782_y());
            if (c == null && (c = mirror(e, client)) == null) continue;
            mirrors.put(e, c);
            c.func_70080_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A);
            c.field_70122_E = e.field_70122_E;
            c.func_70095_a(e.func_70093_af());
            c.func_184212_Q().func_187218_a(e.func_184212_Q().func_187231_c());
        }
        for (Map.Entry<Entity, Entity> m : mirrors.entrySet()) {
            List<Entity> riders = new ArrayList<>();
            for (Entity p : m.getKey().func_184188_bt()) if (mirrors.containsKey(p)) riders.add(mirrors.get(p));
            for (Entity p : m.getValue().func_184188_bt()) if (!riders.contains(p)) p.func_184210_p();
            for (Entity p : riders) if (p.func_184187_bx() != m.getValue()) p.func_184205_a(m.getValue(), true);
        }
        for (Entity c : new ArrayList<>(client.field_72996_f)) if (!mirrors.containsValue(c)) client.func_72900_e(c);
    }

    private static Entity mirror(Entity e, WorldClient client) {
        Entity c;
        EntityEntry entry = EntityRegistry.getEntry(e.getClass());
        if (e instanceof EntityPlayerMP) {
            c = new EntityOtherPlayerMP(client, ((EntityPlayerMP) e).func_146103_bH());
        } else if (entry == null && e instanceof EntityItem) {
            c = new EntityItem(client, 0, 0, 0, ((EntityItem) e).func_92059_d().func_77946_l());
        } else {
            if (entry == null) return null;
            c = entry.newInstance(client);
            if (e instanceof IEntityAdditionalSpawnData) {
                ByteBuf buf = Unpooled.buffer();
                ((IEntityAdditionalSpawnData) e).writeSpawnData(buf);
                ((IEntityAdditionalSpawnData) c).readSpawnData(buf);
            }
        }
        c.func_145769_d(e.func_145782_y());
        c.func_70012_b(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A);
        client.func_72838_d(c);
        return c;
    }
}
