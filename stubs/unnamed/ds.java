// Stand-in for the game's keep-alive packet: id a.
package unnamed;

public class ds extends ei {
    public int a;

    public ds(int id) { a = id; }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
