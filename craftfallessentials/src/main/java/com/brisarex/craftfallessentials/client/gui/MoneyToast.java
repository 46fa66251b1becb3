/*
 * Shows a toast with a balance heading and the money amount. It stays visible until 5000 units of
 * the passed time have gone by since its first draw. addOrUpdate reuses an existing toast of this
 * class by changing its amount instead of adding another.
 */
package com.brisarex.craftfallessentials.client.gui;

import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.gui.toasts.IToast;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;

public class MoneyToast implements IToast {

    /**
     * Zero means the toast has not been drawn yet. The value is set once, and setMoney never
     * resets it, so an updated toast still hides on its original schedule.
     */
    private long firstDrawTime;
    private int money;
    
    public MoneyToast(int money) {
        this.money = money;
    }
    
    public void setMoney(int money) {
        this.money = money;
    }

    @Override
    public Visibility func_193653_a(GuiToast toastGui, long delta) {
        if (firstDrawTime == 0L) {
            firstDrawTime = delta;
        }
        toastGui.func_192989_b().func_110434_K().func_110577_a(field_193654_a);
        GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
        toastGui.func_73729_b(0, 0, 0, 32, 160, 32);

        toastGui.func_192989_b().field_71466_p.func_78276_b(I18n.func_135052_a("craftfallessentials.info.updated_balance"), 25, 7, -8716288);
        toastGui.func_192989_b().field_71466_p.func_78276_b(I18n.func_135052_a("craftfallessentials.info.money_display", money), 30, 18, -16777216);

        // For example, a toast first drawn at 1000 shows through 5999 and hides from 6000.
        return delta - firstDrawTime < 5000 ? Visibility.SHOW : Visibility.HIDE;
    }

    public static void addOrUpdate(GuiToast toastGui, int money) {
        MoneyToast toast = toastGui.func_192990_a(MoneyToast.class, field_193655_b);

        if (toast == null) {
            toastGui.func_192988_a(new MoneyToast(money));
        } else {
            toast.setMoney(money);
        }
    }
}
