// Stand-in for Minecraft 1.12.2's VertexFormat: an empty marker, as nothing is drawn.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {}
