// Stand-in for the game's respawn packet.
package unnamed;

public class er extends ei {

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
