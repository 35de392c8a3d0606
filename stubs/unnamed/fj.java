// Stand-in for the game's sign update packet: position a,b,c, lines d, and the edu big-sign flag.
package unnamed;

public class fj extends ei {
    public int a, b, c;
    public String[] d;
    public boolean bigSign;

    public fj(int x, int y, int z, String[] lines, boolean bigSign) {
        a = x; b = y; c = z; d = lines; this.bigSign = bigSign;
    }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
