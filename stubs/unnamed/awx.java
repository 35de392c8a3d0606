// Stand-in for the game's drawing base: no renderer here, so drawing binds
// and colours through the GL stand-in and puts nothing on screen.
package unnamed;

public class awx {
    public float zLevel;

    public void b(int x, int y, int u, int v, int width, int height) {
    }

    public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
        b(x, y, u, v, width, height);
    }

    public void a(FontRenderer font, String text, int x, int y, int color) {
        font.drawString(text, x - font.getStringWidth(text) / 2, y, color);
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        a(font, text, x, y, color);
    }

    public void b(FontRenderer font, String text, int x, int y, int color) {
        font.drawString(text, x, y, color);
    }

    public void drawString(FontRenderer font, String text, int x, int y, int color) {
        b(font, text, x, y, color);
    }

    public void drawGradientRect(int left, int top, int right, int bottom, int colorTop, int colorBottom) {
    }
}
