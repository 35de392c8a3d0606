/* Host stand-in for LWJGL 2's Keyboard: the key codes used and letter names; no key repeats here. */
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;

    public static void enableRepeatEvents(boolean enable) { }

    /** Letter keys by their codes (rows Q-P from 16, A-L from 30, Z-M from 44), else the code. */
    public static String getKeyName(int key) {
        String[] rows = {"QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"};
        int[] starts = {16, 30, 44};
        for (int r = 0; r < rows.length; r++) {
            if (key >= starts[r] && key < starts[r] + rows[r].length()) {
                return String.valueOf(rows[r].charAt(key - starts[r]));
            }
        }
        return key == 0 ? "NONE" : "#" + key;
    }
}
