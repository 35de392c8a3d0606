/*
 * Edu text area: a text field of rows lines of cols characters, drawn line by line.
 */
package veltavel.client;

import unnamed.FontRenderer;
import unnamed.axr;

public class EduGuiTextArea extends EduGuiTextField {

    private final int cols;

    public EduGuiTextArea(axr screen, FontRenderer font, int x, int y, int width, int height, String text, String helpText, int cols, int rows) {
        super(screen, font, x, y, width, height, "", helpText);
        this.cols = cols;
        setMaxStringLength(cols * rows);
        setText(text);
    }

    @Override
    public void drawTextBox() {
        String text = getText();
        for (int start = 0, row = 0; start < text.length(); start += cols, row++) {
            font.drawString(text.substring(start, Math.min(text.length(), start + cols)), xPos + 4, yPos + 4 + row * 10, textColor);
        }
    }
}
