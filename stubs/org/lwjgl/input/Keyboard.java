/* Host stand-in for LWJGL 2's Keyboard: repeat-event flag and the key codes used. */
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static boolean repeatEvents;

    public static void enableRepeatEvents(boolean enable) { repeatEvents = enable; }
}
