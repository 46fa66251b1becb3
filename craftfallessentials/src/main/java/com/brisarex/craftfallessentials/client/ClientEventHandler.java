/*
 * Client-side Forge event handlers that change how players look and move. Before a player renders,
 * onRenderPlayer compares the player's UUID string with three fixed values and passes the matching
 * texture to setElyTexture. setElyTexture reads the player's NetworkPlayerInfo by reflection and
 * writes that texture under the ELYTRA key of its texture map. keyInput clears the local player's
 * movement input while its Craftfall capability reports frozen. onAnimate overrides head and arm
 * angles on a ModelPlayer while that capability reports isCeliosOpen. The handlers share only the
 * three texture constants and read the capability fresh on each event.
 */
package com.brisarex.craftfallessentials.client;

import com.brisarex.craftfallessentials.capability.CapabilityCraftfallData;
import com.brisarex.craftfallessentials.capability.ICraftfallData;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;

import lucraft.mods.lucraftcore.util.events.RenderModelEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.MovementInput;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.InputUpdateEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientEventHandler {

    /**
     * Each constant is used by exactly one UUID branch in onRenderPlayer.
     */
    private static ResourceLocation SUFF_ELY = new ResourceLocation("craftfallessentials", "textures/models/elytra/ember.png");
    private static ResourceLocation HYDRO_ELY = new ResourceLocation("craftfallessentials", "textures/models/elytra/tide.png");
    private static ResourceLocation ROY_ELY = new ResourceLocation("craftfallessentials", "textures/models/elytra/moss.png");

    @SubscribeEvent
    public static void onRenderPlayer(RenderPlayerEvent.Pre e)
    {
        // The cast assumes this event fires only for client-side players.
        AbstractClientPlayer player = (AbstractClientPlayer) e.getEntityPlayer();
        // The match uses exact string equality on the UUID's toString form. The three strings
        // differ, so at most one branch runs per render.
        String uuid = player.func_110124_au().toString();

        // The elytra texture override applies only to players whose UUID matches one of these
        // three.
        if (uuid.equals("00000000-0000-4000-8000-000000000001"))
        {
            setElyTexture(player, SUFF_ELY);

            // After the first set, this check compares references, not values. A second set runs
            // only when func_184834_t returns a non-null object other than SUFF_ELY itself.
            if (player.func_184834_t() != null)
            {
                if (player.func_184834_t() != SUFF_ELY)
                    setElyTexture(player, SUFF_ELY);
            }
        }

        if (uuid.equals("00000000-0000-4000-8000-000000000002"))
        {
            setElyTexture(player, HYDRO_ELY);

            if (player.func_184834_t() != null)
            {
                if (player.func_184834_t() != HYDRO_ELY)
                    setElyTexture(player, HYDRO_ELY);
            }
        }

        if (uuid.equals("00000000-0000-4000-8000-000000000003"))
        {
            setElyTexture(player, ROY_ELY);

            if (player.func_184834_t() != null)
            {
                if (player.func_184834_t() != ROY_ELY)
                    setElyTexture(player, ROY_ELY);
            }
        }
    }

    /**
     * Reflection gives setElyTexture access to the private player info and its texture map. It
     * runs on every render of a matching player, so the entry is rewritten each frame.
     */
    public static void setElyTexture(AbstractClientPlayer player, ResourceLocation elytra) {
        // Field index 0 must stay the NetworkPlayerInfo. Nothing happens until that info exists.
        NetworkPlayerInfo playerInfo = (NetworkPlayerInfo) ObfuscationReflectionHelper.getPrivateValue(AbstractClientPlayer.class, player, 0);

        if(playerInfo == null)
            return;

        // Index 1 must be the texture map, and the put replaces any elytra texture already in it.
        Map<MinecraftProfileTexture.Type, ResourceLocation> playerTextures = (Map<MinecraftProfileTexture.Type, ResourceLocation>)ObfuscationReflectionHelper.getPrivateValue(NetworkPlayerInfo.class, playerInfo, 1);
        // Any other texture types already in the map are left untouched.
        playerTextures.put(MinecraftProfileTexture.Type.ELYTRA, elytra);
    }

    @SubscribeEvent
    public static void keyInput(InputUpdateEvent e) {
        // The client player is null before a world is joined, and there is no capability to read
        // then.
        if(Minecraft.func_71410_x().field_71439_g == null)
            return;

        // The capability is looked up with a null side and can be absent, which the next check
        // handles.
        ICraftfallData data = Minecraft.func_71410_x().field_71439_g.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);
        if(data != null) {
            // While frozen, every movement input is cleared: the booleans become false and the two
            // numeric fields become 0. This runs on each input update, so held keys do nothing.
            if(data.isFrozen()) {
                // The event's MovementInput is changed in place, so these values are what this
                // update passes on.
                MovementInput moveType = e.getMovementInput();
                moveType.field_187258_f = false;
                moveType.field_187255_c = false;
                moveType.field_187257_e = false;
                moveType.field_187256_d = false;
                moveType.field_78901_c = false;
                moveType.field_192832_b = 0;
                moveType.field_78899_d = false;
                moveType.field_78902_a = 0;
            }
        }
    }

    @SubscribeEvent
    public static void onAnimate(RenderModelEvent.SetRotationAngels e) {
        // Both checks keep the casts below safe for other models or non-player entities.
        if(e.model instanceof ModelPlayer && e.getEntity() instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) e.getEntity();
            ICraftfallData data = player.getCapability(CapabilityCraftfallData.CRAFTFALL_DATA_CAP, null);

            // The angles below are mirrored depending on the main hand side.
            boolean isRight = player.func_184591_cq() == EnumHandSide.RIGHT;
            if(data != null && data.isCeliosOpen()) {
                ModelPlayer modelPlayer = ((ModelPlayer)e.model);
                // The test here is for LEFT, so any side other than LEFT picks field_178723_h.
                // isRight uses the mirror test.
                ModelRenderer interactionSide = player.func_184591_cq() == EnumHandSide.LEFT ? modelPlayer.field_178724_i : modelPlayer.field_178723_h;

                // 35° is about 0.611 radians, and the head-lift formula below reuses this value.
                modelPlayer.field_78116_c.field_78795_f = (float) Math.toRadians(35);
                modelPlayer.field_78116_c.field_78796_g = (float) Math.toRadians(isRight ? -10D : 10D);

                // With a right main hand, field_178723_h gets -65° and field_178724_i gets -45°. A
                // left main hand swaps them.
                modelPlayer.field_178723_h.field_78795_f = (float) Math.toRadians(isRight ? -65 : -45);
                modelPlayer.field_178723_h.field_78796_g = (float) Math.toRadians(-35);
                modelPlayer.field_178724_i.field_78795_f = (float) Math.toRadians(isRight ? -45 : -65);
                modelPlayer.field_178724_i.field_78796_g = (float) Math.toRadians(35);

                // mult is 1 - 3^4 = -80 on ticks divisible by 5 and 1 otherwise. Both are whole
                // numbers, so armLift = sin(mult·π) stays near 0.
                float mult = player.field_70170_p.func_72820_D() % 5 == 0 ? 3F : 0F;
                mult *= mult;
                mult *= mult;
                mult = 1F - mult;
                float armLift = MathHelper.func_76126_a(mult * (float)Math.PI);
                // On ticks divisible by 50: sin(1) × -(0.611 - 0.7) × 0.75 ≈ 0.056, where 0.611 is
                // 35° in radians. On other ticks it is 0.
                float headLift = MathHelper.func_76126_a(player.field_70170_p.func_72820_D() % 50 == 0 ? 1F : 0F) * -(modelPlayer.field_78116_c.field_78795_f - 0.7F) * 0.75F;
                // On a tick divisible by 50, headLift is about 0.056 and armLift is near 0. This
                // lowers the interaction arm's field_78795_f by about 0.056. On other ticks both
                // terms are near 0 or exactly 0.
                interactionSide.field_78795_f = (float) (interactionSide.field_78795_f - (armLift * 1.2D + headLift));
                // Adds twice field_78115_e's field_78796_g, so that body angle carries over to the
                // arm at double strength.
                interactionSide.field_78796_g += modelPlayer.field_78115_e.field_78796_g * 2.0F;
                // For example, limbSwing 0.5 gives sin(π/2) = 1, which adds -0.4.
                interactionSide.field_78808_h += MathHelper.func_76126_a(e.limbSwing * (float)Math.PI) * -0.4F;

                // Runs after every angle above has been set.
                ModelBase.func_178685_a(modelPlayer.field_78116_c, modelPlayer.field_178720_f);
                // Each arm is paired with its own partner part in the same way as the head above.
                ModelBase.func_178685_a(modelPlayer.field_178724_i, modelPlayer.field_178734_a);
                ModelBase.func_178685_a(modelPlayer.field_178723_h, modelPlayer.field_178732_b);
            }
        }
    }
}
