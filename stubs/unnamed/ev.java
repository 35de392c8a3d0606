// Stand-in for the game's creative slot packet: slot a, stack b.
package unnamed;

public class ev extends ei {
    public int a;
    public wm b;

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
