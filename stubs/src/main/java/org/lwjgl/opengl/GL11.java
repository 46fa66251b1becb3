// Stand-in for LWJGL 2's GL11: the constants and calls the mod uses; nothing is drawn.
package org.lwjgl.opengl;

import java.nio.ByteBuffer;

public final class GL11 {
    public static final int GL_ZERO = 0, GL_ONE = 1, GL_LINES = 0x0001, GL_QUADS = 0x0007, GL_POLYGON = 0x0009, GL_CULL_FACE = 0x0B44;
    public static final int GL_EQUAL = 0x0202, GL_LEQUAL = 0x0203, GL_SRC_ALPHA = 0x0302, GL_ONE_MINUS_SRC_ALPHA = 0x0303;
    public static final int GL_TEXTURE_2D = 0x0DE1, GL_UNSIGNED_BYTE = 0x1401, GL_MODELVIEW = 0x1700, GL_PROJECTION = 0x1701, GL_TEXTURE = 0x1702;
    public static final int GL_RGB = 0x1907, GL_SMOOTH = 0x1D01, GL_LINEAR = 0x2601;
    public static final int GL_TEXTURE_MAG_FILTER = 0x2800, GL_TEXTURE_MIN_FILTER = 0x2801, GL_TEXTURE_WRAP_S = 0x2802, GL_TEXTURE_WRAP_T = 0x2803;
    private static int nextTexture = 1;

    private GL11() {}

    /**
     * These calls do nothing and need no current context, which LWJGL requires.
     */
    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
    public static void glMatrixMode(int mode) {}
    public static void glLoadIdentity() {}
    public static void glOrtho(double left, double right, double bottom, double top, double zNear, double zFar) {}
    public static void glClearColor(float red, float green, float blue, float alpha) {}
    /**
     * Names count up from 1 and are never reused, since deleting frees none.
     */
    public static synchronized int glGenTextures() { return nextTexture++; }
    public static void glDeleteTextures(int texture) {}
    public static void glBindTexture(int target, int texture) {}
    public static void glTexParameteri(int target, int pname, int param) {}
    public static void glTexImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, ByteBuffer pixels) {}
    public static void glTexSubImage2D(int target, int level, int xOffset, int yOffset, int width, int height, int format, int type, ByteBuffer pixels) {}
}
