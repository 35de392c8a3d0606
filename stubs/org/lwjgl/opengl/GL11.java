/* Host stand-in for LWJGL 2's GL11: no OpenGL context here, so the calls only record state. */
package org.lwjgl.opengl;

import java.util.HashSet;
import java.util.Set;

public class GL11 {
    public static final int GL_FOG = 0x0B60;
    public static final int GL_LIGHTING = 0x0B50;
    public static final int GL_DEPTH_TEST = 0x0B71;
    public static final int GL_BLEND = 0x0BE2;
    public static final int GL_TEXTURE_2D = 0x0DE1;
    public static final Set<Integer> enabled = new HashSet<Integer>();
    public static final float[] color = new float[4];
    public static int boundTexture;

    public static void glEnable(int cap) { enabled.add(cap); }
    public static void glDisable(int cap) { enabled.remove(cap); }
    public static void glBindTexture(int target, int texture) { boundTexture = texture; }
    public static void glColor4f(float r, float g, float b, float a) { color[0] = r; color[1] = g; color[2] = b; color[3] = a; }
}
