// Stand-in for Minecraft 1.12.2's IJsonSerializable: an object that writes itself as JSON.
package net.minecraft.util;

import com.google.gson.JsonElement;

public interface IJsonSerializable {
    JsonElement func_151003_a();
}
