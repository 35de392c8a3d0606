// Stand-in for the game's window transaction packet: window a, action b, accepted c.
package unnamed;

public class dc extends ei {
    public int a;
    public short b;
    public boolean c;

    public dc(int window, short action, boolean accepted) {
        a = window; b = action; c = accepted;
    }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
