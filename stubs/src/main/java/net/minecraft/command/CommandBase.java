// Stand-in for Minecraft 1.12.2's CommandBase: a command's defaults and the helpers commands call.
package net.minecraft.command;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import com.google.common.base.Throwables;
import com.google.gson.JsonParseException;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() { return 4; }
    @Override public List<String> func_71514_a() { return Collections.emptyList(); }
    @Override public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return sender.func_70003_b(func_82362_a(), func_71517_b()); }
    @Override public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) { return Collections.emptyList(); }
    @Override public boolean func_82358_a(String[] args, int index) { return false; }
    @Override public int compareTo(ICommand other) { return func_71517_b().compareTo(other.func_71517_b()); }

    public static int func_175755_a(String input) throws NumberInvalidException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", input);
        }
    }


    public static int func_175764_a(String input, int min, int max) throws NumberInvalidException {
        int i = func_175755_a(input);
        if (i < min) throw new NumberInvalidException("commands.generic.num.tooSmall", i, min);
        if (i > max) throw new NumberInvalidException("commands.generic.num.tooBig", i, max);
        return i;
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws PlayerNotFoundException {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        throw new PlayerNotFoundException("commands.generic.player.unspecified");
    }

    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String target) throws PlayerNotFoundException {
        EntityPlayerMP player = server.func_184103_al().func_152612_a(target);
        if (player == null) {
            try {
                player = server.func_184103_al().func_177451_a(UUID.fromString(target));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (player == null) throw new PlayerNotFoundException("commands.generic.player.notFound", target);
        return player;
    }

    public static String func_180529_a(String[] args, int index) {
        StringBuilder sb = new StringBuilder();
        for (int i = index; i < args.length; i++) {
            if (i > index) sb.append(' ');
            sb.append(args[i]);
        }
        return sb.toString();
    }

    /** Three coordinates from args[start]; ~ means the sender's own (its block's centre when centerBlock). */
    public static BlockPos func_175757_a(ICommandSender sender, String[] args, int start, boolean centerBlock) throws NumberInvalidException {
        // centerBlock is ignored, only whole numbers are read and no range is checked, whereas
        // Minecraft parses decimals and bounds each coordinate.
        BlockPos here = sender.func_180425_c();
        return new BlockPos(coordinate(here.func_177958_n(), args[start]), coordinate(here.func_177956_o(), args[start + 1]), coordinate(here.func_177952_p(), args[start + 2]));
    }

    private static int coordinate(int base, String arg) throws NumberInvalidException {
        return arg.startsWith("~") ? base + (arg.length() > 1 ? func_175755_a(arg.substring(1)) : 0) : func_175755_a(arg);
    }

    public static List<String> func_175771_a(String[] inputArgs, int index, @Nullable BlockPos pos) {
        if (pos == null) return Collections.singletonList("~");
        int i = inputArgs.length - 1;
        // A position past the third gives z here, where Minecraft gives an empty list.
        return Collections.singletonList(String.valueOf(i == index ? pos.func_177958_n() : i == index + 1 ? pos.func_177956_o() : pos.func_177952_p()));
    }

    /**
     * hasTargetSelector is ignored and the words are joined as plain text, where Minecraft
     * resolves selectors in them.
     */
    public static ITextComponent func_147176_a(ICommandSender sender, String[] args, int index, boolean hasTargetSelector) { return new TextComponentString(func_180529_a(args, index)); }

    protected static SyntaxErrorException func_184889_a(JsonParseException e) {
        Throwable cause = Throwables.getRootCause(e);
        return new SyntaxErrorException("commands.tellraw.jsonException", String.valueOf(cause.getMessage()));
    }

    public static void func_152373_a(ICommandSender sender, ICommand command, String translationKey, Object... translationArgs) {
        // The message goes only to the sender, whereas Minecraft hands it to the server's command
        // listener.
        sender.func_145747_a(new TextComponentTranslation(translationKey, translationArgs));
    }

    public static boolean func_71523_a(String original, String region) { return region.regionMatches(true, 0, original, 0, original.length()); }

    public static List<String> func_71530_a(String[] args, String... possibilities) { return func_175762_a(args, Arrays.asList(possibilities)); }

    public static List<String> func_175762_a(String[] inputArgs, Collection<?> possibleCompletions) {
        String last = inputArgs[inputArgs.length - 1];
        List<String> list = new ArrayList<>();
        for (Object o : possibleCompletions) {
            String s = String.valueOf(o);
            if (func_71523_a(last, s)) list.add(s);
        }
        return list;
    }
}
