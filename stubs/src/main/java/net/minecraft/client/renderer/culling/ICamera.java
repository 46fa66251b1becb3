// Stand-in for Minecraft 1.12.2's ICamera: the view frustum.
package net.minecraft.client.renderer.culling;

import net.minecraft.util.math.AxisAlignedBB;

public interface ICamera {
    boolean func_78546_a(AxisAlignedBB bb);
}
