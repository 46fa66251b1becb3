/*
 * Reports server health to the player who runs it as translated chat lines. It gives mean ticks
 * per second from the server's recent tick-time samples, then the JVM's maximum heap, heap usage
 * as a percentage and in bytes, and free heap. No permission level is set here, so CommandBase's
 * default applies.
 */
package com.brisarex.craftfallessentials.commands;

import java.lang.management.ManagementFactory;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;

public class CommandTPS extends CommandBase {

    /**
     * Prints at least one integer digit and exactly two decimals, so 19.5 becomes 19.50.
     */
    private static final DecimalFormat DECIMAL_FORMATTER = new DecimalFormat("########0.00");

    /**
     * Subtracts date1 from date2 and converts the milliseconds to timeUnit, truncating; a date2
     * earlier than date1 gives a negative result.
     */
    public static long getDateDiff(Date date1, Date date2, TimeUnit timeUnit) {
        long diffInMillies = date2.getTime() - date1.getTime();
        return timeUnit.convert(diffInMillies,TimeUnit.MILLISECONDS);
    }
    public static long mean(long[] values) {
        long sum = 0L;
        for (long value : values)
            sum += value;
        // Integer division truncates the mean; an empty array divides by zero and throws
        // ArithmeticException.
        return sum / values.length;
    }

    @Override
    public String func_71517_b() {
        return "tps";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/tps";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        //Usage.
        if (args.length != 0) {
            throw new WrongUsageException(func_71518_a(sender));
        }
        EntityPlayer player = func_71521_c(sender);

        // Scaling by 1e-6 turns the nanosecond samples into milliseconds.
        double meanTickTime = mean(server.field_71311_j) * 1.0E-6D;
        // A 40 ms mean gives 1000/40 = 25, which is capped to 20; a 100 ms mean gives 10.
        double meanTPS = Math.min(1000.0 / meanTickTime, 20);

        Date start = new Date();
        start.setTime(ManagementFactory.getRuntimeMXBean().getStartTime());

        long difference = getDateDiff(new Date(), start, TimeUnit.MINUTES);
        Date diff = new Date();
        diff.setTime(difference);

        // This is totalMemory minus freeMemory, in bytes: heap not yet allocated is not in use. A
        // max of 4,000,000,000 with 3,000,000,000 allocated and 1,000,000,000 of it free gives
        // 2,000,000,000 and 50.00%.
        double usage = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        double percentage = usage / Runtime.getRuntime().maxMemory() * 100.0D;

        player.func_145747_a(new TextComponentTranslation("commands.tps.tps", DECIMAL_FORMATTER.format(meanTPS)));
        // Dividing by 1000 twice reports decimal megabytes, so 4,000,000,000 bytes shows as 4000.
        player.func_145747_a(new TextComponentTranslation("commands.tps.maxmemory", String.valueOf(Runtime.getRuntime().maxMemory() / 1000L / 1000L)));
        player.func_145747_a(new TextComponentTranslation("commands.tps.memoryusage", DECIMAL_FORMATTER.format(percentage), DECIMAL_FORMATTER.format(usage)));
        player.func_145747_a(new TextComponentTranslation("commands.tps.freememory", String.valueOf(Runtime.getRuntime().freeMemory() / 1000L / 1000L)));
    }
}
