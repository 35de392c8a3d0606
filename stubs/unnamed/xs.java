// Stand-in for the game's writable book: checks a book tag.
package unnamed;

public class xs {
    public static boolean a(bs tag) {
        return tag != null && tag.m("pages") != null;
    }
}
