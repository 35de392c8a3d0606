// Stand-in for the game's written book: checks a signed book tag.
package unnamed;

public class xt {
    public static boolean a(bs tag) {
        return xs.a(tag) && tag.m("title") != null;
    }
}
