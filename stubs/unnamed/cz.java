// Stand-in for the game's client settings packet.
package unnamed;

public class cz extends ei {

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
