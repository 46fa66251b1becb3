// Stand-in for Forge 1.12.2's FMLPostInitializationEvent: a loading stage the loader runs.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent extends FMLEvent {}
