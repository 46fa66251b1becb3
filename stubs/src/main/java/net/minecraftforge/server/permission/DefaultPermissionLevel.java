// Stand-in for Forge 1.12.2's DefaultPermissionLevel: who has a permission node by default.
package net.minecraftforge.server.permission;

public enum DefaultPermissionLevel { ALL, OP, NONE }
