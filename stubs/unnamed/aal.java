// Stand-in for the game's world types.
package unnamed;

public class aal {
    public static final aal b = new aal("default", 1);
    public static final aal c = new aal("flat", 0);
    private final String name;
    private final int version;

    public aal(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public String a() {
        return name;
    }

    public int c() {
        return version;
    }

    /**
     * Any name but flat, even null, gives default, unlike the game's fuller lookup.
     */
    public static aal a(String name) {
        return c.name.equalsIgnoreCase(name) ? c : b;
    }
}
