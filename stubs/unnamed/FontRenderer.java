// Stand-in for the game's font renderer: fixed 6-pixel glyphs, no drawing.
package unnamed;

public class FontRenderer {
    public int getStringWidth(String s) {
        return s == null ? 0 : s.length() * 6;
    }

    public String trimStringToWidth(String s, int width) {
        return s.substring(0, Math.min(s.length(), Math.max(0, width / 6)));
    }

    public int drawString(String s, int x, int y, int color) {
        return x + getStringWidth(s);
    }
}
