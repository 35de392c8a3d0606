// Stand-in for the game's tab completion packet: text d().
package unnamed;

public class cv extends ei {
    private final String text;

    public cv(String text) { this.text = text; }

    public String d() { return text; }

    @Override
    public void a(ej handler) {
        handler.a(this);
    }
}
