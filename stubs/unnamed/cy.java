// Stand-in for the game's client command packet: command a.
package unnamed;

public class cy extends ei {
    public int a;

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
