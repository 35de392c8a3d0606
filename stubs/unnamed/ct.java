// Stand-in for the game's arm animation packet: animation b.
package unnamed;

public class ct extends ei {
    public int b;

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
