// Stand-in for the game's player abilities packet: flying f().
package unnamed;

public class ek extends ei {
    private boolean flying;

    public boolean f() { return flying; }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
