// Stand-in for the game's chat formatting codes.
package unnamed;

public enum a {
    GRAY('7'), YELLOW('e');

    private final char code;

    a(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
