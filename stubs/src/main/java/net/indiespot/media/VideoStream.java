// Stand-in for the indiespot media library's video stream: a fixed number of zeroed RGB frames, then null.
package net.indiespot.media;

import java.nio.ByteBuffer;

public class VideoStream {
    private final int frameBytes;
    private int framesLeft;

    VideoStream(int width, int height, int frames) { this.frameBytes = width * height * 3; this.framesLeft = frames; }

    public ByteBuffer readFrameInto(ByteBuffer buffer) {
        if (framesLeft <= 0) return null;
        framesLeft--;
        if (buffer == null || buffer.capacity() != frameBytes) return ByteBuffer.allocateDirect(frameBytes);
        buffer.clear();
        while (buffer.hasRemaining()) buffer.put((byte) 0);
        buffer.flip();
        return buffer;
    }
}
