// Stand-in for Minecraft 1.12.2's Packet: something the server sends a client; the stand-in hands
// it straight to the client's world.
package net.minecraft.network;

import net.minecraft.client.Minecraft;

public interface Packet {
    void apply(Minecraft client);
}
