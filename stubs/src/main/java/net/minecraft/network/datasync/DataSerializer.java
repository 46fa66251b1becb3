// Stand-in for Minecraft 1.12.2's DataSerializer: the type of a synced entity value; values are
// copied, not written to bytes, when the stand-in mirrors an entity to the client.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {
    default T func_192717_a(T value) { return value; }
}
