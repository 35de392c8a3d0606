// Stand-in for the game's player inventory: 36 stacks, 9 in the hotbar.
package unnamed;

public class so {
    public wm[] a = new wm[36];
    public int c;

    public wm h() {
        return c < i() ? a[c] : null;
    }

    public static int i() {
        return 9;
    }
}
