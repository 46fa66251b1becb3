// Stand-in for the indiespot media library's OpenAL audio renderer: plays nothing.
package net.indiespot.media.impl;

import java.io.IOException;
import net.indiespot.media.AudioStream;
import net.indiespot.media.Movie;

public class OpenALAudioRenderer {
    public void init(AudioStream stream, float framerate) {}
    public void tick(Movie movie) {}
    public void close() throws IOException {}
}
