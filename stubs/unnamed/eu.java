// Stand-in for the game's held item slot packet: slot a.
package unnamed;

public class eu extends ei {
    public int a;

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
