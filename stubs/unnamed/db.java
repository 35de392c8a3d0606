// Stand-in for the game's map data packet.
package unnamed;

public class db extends ei {

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
