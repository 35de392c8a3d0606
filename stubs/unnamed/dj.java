// Stand-in for the game's set slot packet: window a, slot b, stack c.
package unnamed;

public class dj extends ei {
    public int a, b;
    public wm c;

    public dj(int window, int slot, wm stack) { a = window; b = slot; c = stack; }
}
