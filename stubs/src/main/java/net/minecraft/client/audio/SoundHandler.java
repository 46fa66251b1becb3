// Stand-in for Minecraft 1.12.2's SoundHandler: records the sounds played (the host prints each)
// and updates the tickable ones every client tick until they are done.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;
import standin.Console;

public class SoundHandler {
    public final List<ISound> played = new ArrayList<>();
    public final List<ITickableSound> playing = new ArrayList<>();

    public void func_147682_a(ISound sound) {
        played.add(sound);
        if (sound instanceof ITickableSound) playing.add((ITickableSound) sound);
        Console.print("[sound] " + sound.func_147650_b());
    }

    public void func_73660_a() {
        for (ITickableSound sound : new ArrayList<>(playing)) {
            sound.func_73660_a();
            if (sound.func_147667_k()) playing.remove(sound);
        }
    }
}
