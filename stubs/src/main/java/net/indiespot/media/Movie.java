// Stand-in for the indiespot media library's Movie: a missing file throws; any other plays blank frames.
package net.indiespot.media;

import java.io.File;
import java.io.IOException;

public class Movie {
    public static final int WIDTH = 64, HEIGHT = 36, FRAMERATE = 20, FRAMES = 40;
    private final AudioStream audio = new AudioStream();
    private final VideoStream video = new VideoStream(WIDTH, HEIGHT, FRAMES);

    private Movie() {}

    public static Movie open(String path) throws IOException {
        if (path == null || !new File(path).isFile()) throw new IOException("No such movie file: " + path);
        return new Movie();
    }

    public AudioStream audioStream() { return audio; }
    public VideoStream videoStream() { return video; }
    public float framerate() { return FRAMERATE; }
    public int width() { return WIDTH; }
    public int height() { return HEIGHT; }
    /** Deterministic: every call is time for the next frame. */
    public boolean isTimeForNextFrame() { return true; }
    public void onUpdatedVideoFrame() {}
    public void close() throws IOException {}
}
