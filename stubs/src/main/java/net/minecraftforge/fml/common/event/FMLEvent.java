// Stand-in for Forge 1.12.2's FMLEvent: a stage of loading a mod.
package net.minecraftforge.fml.common.event;

public class FMLEvent {}
