// The stand-in host: starts the mod the way Forge would, with a host folder (default run/), starts
// the server, lets player Steve join with the client, and reads console lines (README). Tests use
// the same class through start, line, tick and stop.
package standin;

import com.mojang.authlib.GameProfile;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;
import lucraft.mods.lucraftcore.superpowers.abilities.Ability;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityAction;
import lucraft.mods.lucraftcore.superpowers.abilities.AbilityEntry;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.handshake.NetworkDispatcher;

public class Host {
    private final MinecraftServer server;
    private final Minecraft client;
    private final EntityPlayerMP steve;
    private boolean stopped;

    private Host(File folder, Class<?> modClass) throws Exception {
        Console.clear();
        client = new Minecraft(folder);
        Loader.load(modClass, folder);
        server = new MinecraftServer(folder);
        Loader.startServer(server);
        steve = join("Steve", true);
    }

    public static Host start(File folder) throws Exception { return new Host(folder, Loader.findModClass()); }

    public MinecraftServer server() { return server; }
    public Minecraft client() { return client; }
    public EntityPlayerMP player(String name) { return server.func_184103_al().func_152612_a(name); }

    /** A player joins; only Steve comes with the client. */
    public EntityPlayerMP join(String name, boolean withClient) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
        EntityPlayerMP player = new EntityPlayerMP(server, server.field_71305_c[0], profile);
        NetworkManager manager = new NetworkManager();
        new NetworkDispatcher(manager, withClient ? Loader.modList() : new HashMap<>());
        NetHandlerPlayServer connection = new NetHandlerPlayServer(server, manager, player, withClient ? client : null);
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ServerConnectionFromClientEvent(connection, manager));
        server.func_184103_al().join(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        if (withClient) {
            client.serverConnection = connection;
            client.field_71441_e = new WorldClient(0);
            client.field_71439_g = new EntityPlayerSP(client, client.field_71441_e, profile);
            client.field_71439_g.func_145769_d(player.func_145782_y());
            client.field_71439_g.field_71174_a = new NetHandlerPlayClient(connection);
            client.field_71441_e.func_72838_d(client.field_71439_g);
            Tracker.sync(server.field_71305_c[0], client);
            connection.clientJoined();
        }
        return player;
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            if (!client.func_147113_T()) {
                // The server and the client each advance one tick in lockstep, and the tracker
                // copies state after every server tick; a real integrated server instead runs on
                // its own thread and clock, apart from the client.
                server.tick();
                Tracker.sync(server.field_71305_c[0], client);
            }
            client.func_71407_l();
        }
    }

    /** One console line, as Steve; then the particles his client spawned during it, counted by type. */
    public void line(String line) {
        List<String> particles = client.field_71441_e.particles;
        particles.clear();
        line(steve, line);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String p : particles) counts.merge(p, 1, Integer::sum);
        StringJoiner j = new StringJoiner(", ", "[particles] ", "");
        counts.forEach((p, n) -> j.add(p + " x" + n));
        if (!counts.isEmpty()) Console.print(j.toString());
    }

    public void line(EntityPlayerMP player, String line) {
        String[] w = line.trim().split(" +");
        try {
            if (line.startsWith("/")) {
                if (player.field_71135_a.client == null || ClientCommandHandler.instance.func_71556_a(client.field_71439_g, line) == 0)
                    player.field_71135_a.processChat(line);
            } else if (!line.startsWith("#")) {
                player.field_71135_a.processChat(line);
            } else if (w[0].equals("#join")) {
                join(w[1], false);
            } else if (w[0].equals("#as")) {
                EntityPlayerMP other = player(w[1]);
                if (other == null) Console.print("[host] no player " + w[1]);
                else line(other, line.trim().substring(w[0].length() + w[1].length() + 2));
            } else if (w[0].equals("#tick")) {
                tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
            } else if (w[0].equals("#key")) {
                client.pressKey(Integer.parseInt(w[1]));
            } else if (w[0].equals("#click")) {
                click(Integer.parseInt(w[1]), Integer.parseInt(w[2]), w.length > 3 ? Integer.parseInt(w[3]) : 1);
            } else if (w[0].equals("#screen")) {
                screen();
            } else if (w[0].equals("#sneak")) {
                player.func_70095_a(!player.func_70093_af());
            } else if (w[0].equals("#goto")) {
                player.func_184210_p();
                player.func_70634_a(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
            } else if (w[0].equals("#look")) {
                look(player, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
            } else if (w[0].equals("#use")) {
                BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
                RayTraceResult hit = lookAtBlock(player, pos);
                Vec3d at = hit.field_72307_f;
                // The block use goes straight to the server's interaction manager, skipping the
                // reach check that NetHandlerPlayServer applies to the click packet and the client
                // controller's own handling of the click.
                player.field_71134_c.func_187251_a(player, player.field_70170_p, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, hit.field_178784_b,
                    (float) (at.field_72450_a - pos.func_177958_n()), (float) (at.field_72448_b - pos.func_177956_o()), (float) (at.field_72449_c - pos.func_177952_p()));
            } else if (w[0].equals("#useitem")) {
                player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184614_ca(), EnumHand.MAIN_HAND);
            } else if (w[0].equals("#break")) {
                BlockPos pos = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
                lookAtBlock(player, pos);
                // Breaks the block at once through the harvest call, with no digging time, no
                // client-side break and no reach check, unlike a real player breaking a block.
                player.field_71134_c.func_180237_b(pos);
            } else if (w[0].equals("#ability")) {
                AbilityEntry entry = AbilityEntry.ABILITY_REGISTRY.getValue(new ResourceLocation(w[1]));
                if (entry == null) Console.print("[host] no ability " + w[1]);
                else {
                    Ability ability = Ability.give(player, entry);
                    if (ability instanceof AbilityAction) ((AbilityAction) ability).action();
                }
            } else if (w[0].equals("#block")) {
                block(player.field_70170_p, new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])));
            } else if (w[0].equals("#inv")) {
                EntityPlayerMP target = w.length > 1 ? player(w[1]) : player;
                if (target == null) Console.print("[host] no player " + w[1]);
                else inventory(target);
            } else if (w[0].equals("#slot")) {
                int slot = Integer.parseInt(w[1]);
                if (player.field_71070_bA == null || slot < 0 || slot >= player.field_71070_bA.field_75151_b.size()) Console.print("[host] no slot " + slot);
                else player.field_71070_bA.func_184996_a(slot, 0, ClickType.PICKUP, player);
            } else if (w[0].equals("#quit")) {
                stop();
            } else {
                Console.print("[host] unknown line: " + line);
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            Console.print("[host] incomplete line: " + line);
        }
    }


    private void click(int x, int y, int times) {
        if (client.field_71462_r == null) {
            Console.print("[screen] none");
            return;
        }
        try {
            client.mouseX = x;
            client.mouseY = y;
            client.drawFrame();
            for (int i = 0; i < times * 2 && client.field_71462_r != null; i++) {
                client.mouseDown = i % 2 == 0;
                client.field_71462_r.func_146274_d();
            }
            client.mouseDown = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The server's state there as it shows, the client's where it holds another, and the tile entity's saved NBT. */
    private void block(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        TileEntity te = world.func_175625_s(pos);
        WorldClient seen = client.field_71441_e;
        String at = "[block] " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p() + " ";
        Console.print(at + state.func_185899_b(world, pos) + (te == null ? "" : " " + te.func_189515_b(new NBTTagCompound())));
        if (seen.holds(pos) && seen.func_180495_p(pos) != state) Console.print(at + "client: " + seen.func_180495_p(pos).func_185899_b(seen, pos));
    }

    private static void inventory(EntityPlayerMP player) {
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) stack(String.valueOf(i), player.field_71071_by.func_70301_a(i));
        stack("carried", player.field_71071_by.func_70445_o());
    }

    private static void stack(String slot, ItemStack s) {
        if (!s.func_190926_b()) Console.print("[inv] " + slot + " " + s.func_190916_E() + " " + s.func_77973_b().getRegistryName() + " " + s.func_77960_j() + (s.func_77942_o() ? " " + s.func_77978_p() : ""));
    }

    private void screen() {
        client.drawFrame();
        Console.print("[screen] " + (client.field_71462_r == null ? "none" : client.field_71462_r.getClass().getSimpleName()));
        for (String s : client.field_71466_p.drawn) Console.print("  " + s);
        if (client.field_71462_r != null)
            for (GuiButton b : client.field_71462_r.enabledButtons()) Console.print("  [button] " + TextFormatting.func_110646_a(b.field_146126_j) + " at " + b.field_146128_h + "," + b.field_146129_i + " " + b.field_146120_f + "x" + b.field_146121_g);
    }

    /**
     * Turns the player to the block: to its top face when his eyes are above it, else to its centre.
     * The face and point his look line meets there; UP when his eyes are inside the block.
     */
    private static RayTraceResult lookAtBlock(EntityPlayerMP player, BlockPos pos) {
        Vec3d eyes = player.func_174824_e(1.0F);
        Vec3d target = new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + (eyes.field_72448_b > pos.func_177956_o() + 1 ? 1.0D : 0.5D), pos.func_177952_p() + 0.5D);
        look(player, target.field_72450_a, target.field_72448_b, target.field_72449_c);
        RayTraceResult hit = new AxisAlignedBB(pos).func_72327_a(eyes, target);
        return hit != null ? hit : new RayTraceResult(new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D), EnumFacing.UP, pos);
    }

    private static void look(EntityPlayerMP player, double x, double y, double z) {
        double dx = x - player.field_70165_t, dy = y - (player.field_70163_u + player.func_70047_e()), dz = z - player.field_70161_v;
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
        player.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, yaw, pitch);
    }

    /** Saves the players and stops; the host can then be started again on the same folder. */
    public void stop() {
        if (stopped) return;
        stopped = true;
        for (EntityPlayerMP p : new java.util.ArrayList<>(server.func_184103_al().func_181057_v())) {
            // No server-stopping or server-stopped event reaches the mod, and the server is not
            // shut down; a real shutdown fires both and stops the server.
            MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ServerDisconnectionFromClientEvent(p.field_71135_a, p.field_71135_a.field_147371_a));
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(p));
            server.func_184103_al().leave(p);
        }
        server.field_71305_c[0].func_175693_T().func_75744_a();
        Console.print("[host] stopped");
    }

    public boolean stopped() { return stopped; }

    public static void main(String[] args) throws Exception {
        Host host = start(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (!host.stopped() && (line = in.readLine()) != null) if (!line.trim().isEmpty()) host.line(line);
        host.stop();
    }
}
