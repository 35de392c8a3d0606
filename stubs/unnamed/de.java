// Stand-in for the game's window click packet: window a, slot b, button c, action d, stack e, shift f.
package unnamed;

public class de extends ei {
    public int a, b, c, f;
    public short d;
    public wm e;

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
