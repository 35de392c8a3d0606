// Stand-in for the game's entity action packet: action b.
package unnamed;

public class em extends ei {
    public int b;

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
