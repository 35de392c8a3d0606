// Stand-in for the game's block coordinates.
package unnamed;

public class t {
    public int a, b, c;

    public t(int x, int y, int z) {
        a = x;
        b = y;
        c = z;
    }
}
