// Stand-in for Minecraft 1.12.2's Minecraft (the client): the first player, its world, the current
// screen (opened at 427x240 scaled), scheduled tasks (run on the next tick), a font renderer, a
// toast list and key bindings. Each tick also draws one frame: the world's entities, then the screen.
package net.minecraft.client;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.Executors;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.ResourcePackRepository;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import standin.Console;

public class Minecraft implements IThreadListener {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public int field_71443_c = 854, field_71440_d = 480;
    /** The mouse on the scaled screen, and whether its left button is down in the event being handled. */
    public int mouseX, mouseY;
    public boolean mouseDown;
    /** The server's end of this client's connection, once it has joined. */
    public NetHandlerPlayServer serverConnection;
    private final RenderManager renderManager = new RenderManager();
    private final GuiToast toastGui = new GuiToast(this);
    private final Queue<ListenableFutureTask<Object>> scheduledTasks = new ArrayDeque<>();
    public final TextureManager field_71446_o = new TextureManager();
    private final RenderItem renderItem = new RenderItem();
    public final EntityRenderer field_71460_t = new EntityRenderer();
    private final SoundHandler soundHandler = new SoundHandler();
    private final ResourcePackRepository resourcePackRepository;

    public Minecraft(File gameDir) {
        instance = this;
        resourcePackRepository = new ResourcePackRepository(new File(gameDir, "resourcepacks"));
    }

    public static Minecraft func_71410_x() { return instance; }
    public RenderManager func_175598_ae() { return renderManager; }
    public RenderItem func_175599_af() { return renderItem; }
    public TextureManager func_110434_K() { return field_71446_o; }
    public GuiToast func_193033_an() { return toastGui; }
    public SoundHandler func_147118_V() { return soundHandler; }
    public NetHandlerPlayClient func_147114_u() { return field_71439_g == null ? null : field_71439_g.field_71174_a; }
    public ResourcePackRepository func_110438_M() { return resourcePackRepository; }
    public boolean func_147113_T() { return field_71462_r != null && field_71462_r.func_73868_f(); }

    public void func_147108_a(GuiScreen guiScreenIn) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            guiScreenIn.func_146280_a(this, 427, 240);
            Console.print("[screen] " + guiScreenIn.getClass().getSimpleName());
        }
    }

    @Override
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(Executors.callable(runnableToSchedule));
        scheduledTasks.add(task);
        return task;
    }

    @Override public boolean func_152345_ab() { return false; }

    /** A chat message from the server: Forge's event first, then the chat line. */
    public void receiveChat(ITextComponent message, ChatType type) {
        ClientChatReceivedEvent event = new ClientChatReceivedEvent(type, message);
        if (!MinecraftForge.EVENT_BUS.post(event) && event.getMessage() != null)
            Console.print("[to " + field_71439_g.func_70005_c_() + "] " + event.getMessage().func_150260_c());
    }

    /** A key pressed on this client: typed into the open screen, or pressed on the key bindings. */
    public void pressKey(int keyCode) {
        try {
            if (field_71462_r != null) {
                field_71462_r.type('\0', keyCode);
                return;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        KeyBinding.func_74510_a(keyCode, true);
        KeyBinding.func_74507_a(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    /** One client tick (the world stands still while a pausing screen is open), then one frame. */
    public void func_71407_l() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        for (int i = scheduledTasks.size(); i > 0; i--) scheduledTasks.poll().run();
        if (field_71441_e != null && !func_147113_T()) {
            field_71441_e.func_72835_b();
            field_71441_e.func_72939_s();
        }
        soundHandler.func_73660_a();
        if (field_71462_r == null && field_71439_g != null && field_71474_y.field_151445_Q.func_151468_f()) func_147108_a(new GuiInventory(field_71439_g));
        KeyBinding.func_74506_a();
        if (field_71462_r != null) field_71462_r.func_73876_c();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        drawFrame();
    }

    /** One frame: the camera, the entities of the world, the overlay (unless hidden), then the current screen. */
    public void drawFrame() {
        field_71466_p.drawn.clear();
        if (field_71441_e != null) {
            MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.CameraSetup(field_71439_g, 1.0D));
            for (Entity e : new ArrayList<>(field_71441_e.field_72996_f)) renderManager.func_188391_a(e, e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, 1.0F, false);
            MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1.0F));
            if (!field_71474_y.field_74319_N) MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(1.0F, new ScaledResolution(this), RenderGameOverlayEvent.ElementType.ALL));
        }
        if (field_71462_r != null) field_71462_r.func_73863_a(mouseX, mouseY, 1.0F);
    }
}
