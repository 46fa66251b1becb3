// Stand-in for Minecraft 1.12.2's SystemToast: a toast with a title and an optional line of text.
package net.minecraft.client.gui.toasts;

import javax.annotation.Nullable;
import net.minecraft.util.text.ITextComponent;

public class SystemToast implements IToast {
    public enum Type { TUTORIAL_HINT, NARRATOR_TOGGLE }

    private final Type type;
    private final String title;
    private final String subtitle;

    public SystemToast(Type typeIn, ITextComponent titleComponent, @Nullable ITextComponent subtitleComponent) {
        type = typeIn;
        title = titleComponent.func_150254_d();
        subtitle = subtitleComponent == null ? null : subtitleComponent.func_150254_d();
    }

    @Override
    public Visibility func_193653_a(GuiToast toastGui, long delta) {
        toastGui.func_192989_b().field_71466_p.func_78276_b(title, 18, subtitle == null ? 12 : 7, -256);
        if (subtitle != null) toastGui.func_192989_b().field_71466_p.func_78276_b(subtitle, 18, 18, -1);
        // Minecraft counts the 5000 ms from the toast's first draw, but this stub compares delta
        // itself.
        return delta < 5000L ? Visibility.SHOW : Visibility.HIDE;
    }

    @Override public Type func_193652_b() { return type; }
}
