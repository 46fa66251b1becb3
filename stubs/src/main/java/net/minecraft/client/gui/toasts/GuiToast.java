// Stand-in for Minecraft 1.12.2's GuiToast: the toasts shown; each is drawn once when it comes and
// the host prints what it drew.
package net.minecraft.client.gui.toasts;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import standin.Console;

public class GuiToast extends Gui {
    private final Minecraft mc;
    public final List<IToast> toasts = new ArrayList<>();

    public GuiToast(Minecraft mc) { this.mc = mc; }

    public Minecraft func_192989_b() { return mc; }

    @SuppressWarnings("unchecked")
    public <T extends IToast> T func_192990_a(Class<? extends T> toastClass, Object type) {
        for (IToast t : toasts) if (toastClass.isInstance(t) && t.func_193652_b().equals(type)) return (T) t;
        return null;
    }

    /**
     * Minecraft queues the toast and draws it every frame, but this stub draws it once, at time
     * zero.
     */
    public void func_192988_a(IToast toast) {
        toasts.add(toast);
        List<String> drawn = mc.field_71466_p.drawn;
        int start = drawn.size();
        toast.func_193653_a(this, 0L);
        List<String> lines = new ArrayList<>(drawn.subList(start, drawn.size()));
        drawn.subList(start, drawn.size()).clear();
        Console.print("[toast] " + String.join(" / ", lines));
    }
}
