// Stand-in for the indiespot media library's audio stream: carries no sound.
package net.indiespot.media;

public class AudioStream {}
