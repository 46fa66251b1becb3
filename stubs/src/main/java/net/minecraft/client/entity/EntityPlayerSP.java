// Stand-in for Minecraft 1.12.2's EntityPlayerSP: the client's own player. Each update reads the
// movement keys and posts Forge's InputUpdateEvent.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.util.MovementInput;
import net.minecraft.util.MovementInputFromOptions;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import standin.Console;

public class EntityPlayerSP extends AbstractClientPlayer {
    public MovementInput field_71158_b;
    public NetHandlerPlayClient field_71174_a;
    protected Minecraft field_71159_c;

    public EntityPlayerSP(Minecraft mcIn, World worldIn, GameProfile profile) {
        super(worldIn, profile);
        field_71159_c = mcIn;
        field_71158_b = new MovementInputFromOptions(mcIn.field_71474_y);
    }

    @Override
    public void func_70636_d() {
        // Only reads input here; Minecraft's update also moves the player and handles sprinting,
        // flight and portals.
        field_71158_b.func_78898_a();
        MinecraftForge.EVENT_BUS.post(new InputUpdateEvent(this, field_71158_b));
    }

    /**
     * Minecraft sends a chat packet instead.
     */
    public void func_71165_d(String message) { field_71159_c.serverConnection.processChat(message); }
    public void func_71053_j() { field_71159_c.func_147108_a(null); }

    @Override public void func_145747_a(ITextComponent component) { Console.print("[to " + func_70005_c_() + "] " + component.func_150260_c()); }
}
