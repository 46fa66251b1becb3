// Stand-in for Forge 1.12.2's FMLPreInitializationEvent: a loading stage the loader runs.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent extends FMLEvent {}
