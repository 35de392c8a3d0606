// Stand-in for the game's allowed chat characters.
package unnamed;

public class v {
    /**
     * Fixed here; the game reads this list from a font resource.
     */
    public static final String a = " !\"#$%&'()*+,-./0123456789:;<=>?@ABCDEFGHIJKLMNOPQRSTUVWXYZ[\\]^_'abcdefghijklmnopqrstuvwxyz{|}~\u00e4\u00f6\u00fc\u00c4\u00d6\u00dc\u00df";

    public static boolean a(char character) {
        return character != 167 && (a.indexOf(character) >= 0 || character > 32);
    }

    public static String a(String text) {
        StringBuilder builder = new StringBuilder();
        for (char character : text.toCharArray()) {
            if (a(character)) {
                builder.append(character);
            }
        }
        return builder.toString();
    }
}
