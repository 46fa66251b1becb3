// Stand-in for Minecraft 1.12.2's EntityPlayerMP: the server's player, with its connection.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraft.inventory.IInventory;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.TileEntityLockable;
import standin.Console;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;
    public final MinecraftServer field_71133_b;
    public final PlayerInteractionManager field_71134_c;

    public EntityPlayerMP(MinecraftServer server, WorldServer worldIn, GameProfile profile) {
        super(worldIn, profile);
        field_71133_b = server;
        field_71134_c = new PlayerInteractionManager(worldIn, this);
    }

    /** The mod's container for that GUI id on the server, and its screen on the player's client. */
    @Override
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (!(container instanceof Container)) return;
        // The container is set directly; unlike Forge, no window id is given and the earlier
        // container is not closed.
        field_71070_bA = (Container) container;
        if (field_71135_a.client != null)
            field_71135_a.toClient(() -> field_71135_a.client.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, field_71135_a.client.field_71439_g, field_71135_a.client.field_71441_e, x, y, z)));
    }

    /** Opens the chest's slots over the player's inventory (the host prints the container opened). */
    @Override
    public void func_71007_a(IInventory chestInventory) {
        field_71070_bA = chestInventory instanceof TileEntityLockable ? ((TileEntityLockable) chestInventory).func_174876_a(field_71071_by, this) : new ContainerChest(field_71071_by, chestInventory, this);
        Console.print("[container] " + field_71070_bA.getClass().getSimpleName() + " " + chestInventory.func_70005_c_() + " (" + chestInventory.func_70302_i_() + " slots)");
    }

    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }

    @Override public void func_145747_a(ITextComponent component) { func_146105_b(component, false); }

    @Override
    public void func_146105_b(ITextComponent component, boolean actionBar) {
        field_71135_a.sendChat(component, actionBar ? ChatType.GAME_INFO : ChatType.SYSTEM);
    }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) {
        return field_71133_b.func_184103_al().getOpLevel(func_146103_bH()) >= permLevel;
    }

    /** Moves the player there; he stands still wherever he is put, on the ground when a block is under his feet. */
    @Override
    public void func_70634_a(double x, double y, double z) {
        super.func_70634_a(x, y, z);
        // onGround is set here: y 64.0 above a non-air block at 63 gives true, and y 64.5 gives
        // false. Vanilla sends the position through the connection instead and leaves onGround as
        // it was.
        field_70122_E = y == Math.floor(y) && !field_70170_p.func_175623_d(new BlockPos(x, y - 1, z));
    }
}
