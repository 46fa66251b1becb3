// Stand-in for Minecraft 1.12.2's IThreadListener: a thread (server or client) that runs queued tasks.
package net.minecraft.util;

import com.google.common.util.concurrent.ListenableFuture;

public interface IThreadListener {
    ListenableFuture<Object> func_152344_a(Runnable task);
    boolean func_152345_ab();
}
