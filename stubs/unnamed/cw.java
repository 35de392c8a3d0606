// Stand-in for the game's chat packet: b the text, d() whether it is a
// system line that shows even when only commands are visible.
package unnamed;

public class cw extends ei {
    public String b;
    private boolean system = true;

    public cw(String message) {
        b = message;
    }

    public cw(String message, boolean system) {
        b = message;
        this.system = system;
    }

    public boolean d() {
        return system;
    }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
