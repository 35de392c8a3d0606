/* Host stand-in for LWJGL 2's GL11: no OpenGL context here, so the calls do nothing. */
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_FOG = 0x0B60;
    public static final int GL_LIGHTING = 0x0B50;
    public static final int GL_DEPTH_TEST = 0x0B71;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_TEXTURE_2D = 0x0DE1;

    public static void glEnable(int cap) { }
    public static void glDisable(int cap) { }
    public static void glBindTexture(int target, int texture) { }
    public static void glColor4f(float r, float g, float b, float a) { }
}
