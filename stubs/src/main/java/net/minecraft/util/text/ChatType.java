// Stand-in for Minecraft 1.12.2's ChatType: where a chat message shows.
package net.minecraft.util.text;

public enum ChatType { CHAT, SYSTEM, GAME_INFO }
