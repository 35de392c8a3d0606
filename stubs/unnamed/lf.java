// Stand-in for the game's text helper: strips colour codes.
package unnamed;

public class lf {
    public static String a(String text) {
        return text == null ? null : text.replaceAll("\u00a7.", "");
    }
}
