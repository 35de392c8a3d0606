// Stand-in for the game's string tag: name and text.
package unnamed;

public class ce {
    public final String a;
    public final String b;

    public ce(String name, String text) {
        a = name;
        b = text;
    }
}
