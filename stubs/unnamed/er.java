// Stand-in for the game's respawn packet (host, not rebuilt).
package unnamed;

public class er extends ei {

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
