// Stand-in for the game's block dig packet: position a,b,c, face d, status e.
package unnamed;

public class el extends ei {
    public int a, b, c, d, e;

    public el(int status, int x, int y, int z, int face) {
        e = status; a = x; b = y; c = z; d = face;
    }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
