// Stand-in for the game's close window packet.
package unnamed;

public class df extends ei {

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
