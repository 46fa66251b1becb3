// Stand-in for LWJGL 2's GL11: the constants and calls the mod uses; nothing is drawn.
package org.lwjgl.opengl;

import java.nio.ByteBuffer;

public final class GL11 {
    public static final int GL_POLYGON = 0x0009, GL_CULL_FACE = 0x0B44;
    private static int nextTexture = 1;

    private GL11() {}

    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
    public static void glMatrixMode(int mode) {}
    public static void glLoadIdentity() {}
    public static void glOrtho(double left, double right, double bottom, double top, double zNear, double zFar) {}
    public static void glClearColor(float red, float green, float blue, float alpha) {}
    public static synchronized int glGenTextures() { return nextTexture++; }
    public static void glDeleteTextures(int texture) {}
    public static void glBindTexture(int target, int texture) {}
    public static void glTexParameteri(int target, int pname, int param) {}
    public static void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, ByteBuffer pixels) {}
    public static void glTexSubImage2D(int target, int level, int xOffset, int yOffset, int width, int height, int format, int type, ByteBuffer pixels) {}
}
