/* Host stand-in for LWJGL 2's Mouse: a pointer position the host (or a start class) sets. */
package org.lwjgl.input;

public class Mouse {
    public static int x, y;

    public static int getX() { return x; }
    public static int getY() { return y; }
}
