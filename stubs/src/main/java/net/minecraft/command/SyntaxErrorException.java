// Stand-in for Minecraft 1.12.2's SyntaxErrorException: a command typed wrongly.
package net.minecraft.command;

public class SyntaxErrorException extends CommandException {
    public SyntaxErrorException() { this("commands.generic.snytax"); }
    public SyntaxErrorException(String message, Object... replacements) { super(message, replacements); }
}
