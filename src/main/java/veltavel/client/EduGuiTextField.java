/*
 * Edu text field: a help text drawn while it is empty (help texts 2 at their own place), a hover
 * text, and isEnabled to make it read-only.
 */
package veltavel.client;

import unnamed.FontRenderer;
import unnamed.GuiTextField;
import unnamed.axr;

public class EduGuiTextField extends GuiTextField {

    public String helpText = "";
    public String helpText2 = "";
    public int helpTextX;
    public int helpTextY;
    public int helpTextX2;
    public int helpTextY2;
    /**
     * When false, the field drops keys and clicks but is still drawn.
     */
    public boolean isEnabled = true;
    private String hoveringText;
    private int hoveringX;
    private int hoveringY;
    private int hoveringColor;

    public EduGuiTextField(axr screen, FontRenderer font, int x, int y, int width, int height, String text) {
        this(screen, font, x, y, width, height, text, "");
    }

    public EduGuiTextField(axr screen, FontRenderer font, int x, int y, int width, int height, String text, String helpText) {
        super(font, x, y, width, height);
        this.helpText = helpText;
        setText(text);
    }

    public void setHoveringText(int x, int y, String text, int color) {
        hoveringX = x;
        hoveringY = y;
        hoveringText = text;
        hoveringColor = color;
    }

    @Override
    public boolean textboxKeyTyped(char c, int key) {
        // When disabled it returns false without calling the parent, so the key is not taken by
        // the field.
        return isEnabled && super.textboxKeyTyped(c, key);
    }

    @Override
    public void mouseClicked(int x, int y, int button) {
        if (isEnabled) {
            super.mouseClicked(x, y, button);
        }
    }

    /**
     * Screens must call this overload to get the help texts and the tooltip. The plain drawTextBox
     * draws only the field.
     */
    public void drawTextBox(int mouseX, int mouseY) {
        drawTextBox();
        if (getText().isEmpty() && !isFocused) {
            // Help texts are drawn only while the field is empty and unfocused. They are offset
            // from 4 pixels in and the vertical centre, so at a height of 20 the first sits at
            // yPos + 6 + helpTextY.
            font.drawString(helpText, xPos + 4 + helpTextX, yPos + (height - 8) / 2 + helpTextY, 0x808080);
            font.drawString(helpText2, xPos + 4 + helpTextX2, yPos + (height - 8) / 2 + helpTextY2, 0x808080);
        }
        // Unlike EduGuiButton, this queues any non-null hover text, including an empty one.
        if (hoveringText != null && mouseX >= xPos && mouseY >= yPos && mouseX < xPos + width && mouseY < yPos + height) {
            EduToolTip.add(hoveringX, hoveringY, hoveringText, hoveringColor);
        }
    }
}
