// Stand-in for the game's one-line text field: text, cursor, focus and the
// editing keys; drawing puts nothing on screen.
package unnamed;

public class GuiTextField extends awx {
    protected final FontRenderer font;
    public int xPos;
    public int yPos;
    protected int width;
    protected int height;
    protected String text = "";
    protected int maxLength = 32;
    protected int cursor;
    protected int cursorCounter;
    public boolean isFocused;
    protected boolean enabled = true;
    protected boolean background = true;
    protected int textColor = 0xe0e0e0;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        xPos = x;
        yPos = y;
        this.width = width;
        this.height = height;
    }

    public void setText(String s) {
        text = s.length() > maxLength ? s.substring(0, maxLength) : s;
        cursor = text.length();
    }

    public String getText() {
        return text;
    }

    public void setMaxStringLength(int length) {
        maxLength = length;
    }

    public boolean isFocused() {
        return isFocused;
    }

    public void setFocused(boolean focused) {
        isFocused = focused;
    }

    public int getCursorPosition() {
        return cursor;
    }

    public void setCursorPosition(int pos) {
        cursor = Math.max(0, Math.min(pos, text.length()));
    }

    public void moveCursorToEnd() {
        cursor = text.length();
    }

    public void moveCursorToStart() {
        cursor = 0;
    }

    public int getXPos() {
        return xPos;
    }

    public int getLineScrollOffset() {
        // Always 0; the game's field scrolls long text.
        return 0;
    }

    public int getWidth() {
        // This ignores the background; the game gives the full width when the background is off.
        return width - 8;
    }

    public void setEnableBackgroundDrawing(boolean draw) {
        background = draw;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void updateCursorCounter() {
        cursorCounter++;
    }

    public void mouseClicked(int x, int y, int button) {
        isFocused = enabled && x >= xPos && x < xPos + width && y >= yPos && y < yPos + height;
    }

    public boolean textboxKeyTyped(char c, int key) {
        if (!isFocused || !enabled) {
            return false;
        }
        // Only these keys and typed characters work here; the game's field also has selection and
        // clipboard keys, and it reports backspace at the start or delete at the end as handled,
        // where this returns false.
        if (key == 14 && cursor > 0) {
            text = text.substring(0, cursor - 1) + text.substring(cursor);
            cursor--;
        } else if (key == 211 && cursor < text.length()) {
            text = text.substring(0, cursor) + text.substring(cursor + 1);
        } else if (key == 203) {
            setCursorPosition(cursor - 1);
        } else if (key == 205) {
            setCursorPosition(cursor + 1);
        } else if (key == 199) {
            moveCursorToStart();
        } else if (key == 207) {
            moveCursorToEnd();
        } else if (c >= ' ' && c != 127 && c != '\u00a7' && text.length() < maxLength) {
            text = text.substring(0, cursor) + c + text.substring(cursor);
            cursor++;
        } else {
            return false;
        }
        return true;
    }

    public void drawTextBox() {
        font.drawString(text, xPos + 4, yPos + (height - 8) / 2, textColor);
    }

    public void drawEduTextBox() {
        drawTextBox();
    }
}
