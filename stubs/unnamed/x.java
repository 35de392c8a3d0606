// Stand-in for the game's command helper: prefix match ignoring case.
package unnamed;

public class x {
    public static boolean a(String prefix, String text) {
        return text.regionMatches(true, 0, prefix, 0, prefix.length());
    }
}
