// Stand-in for the game's kick packet: reason a.
package unnamed;

public class dl extends ei {
    public String a;

    public dl(String reason) { a = reason; }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
