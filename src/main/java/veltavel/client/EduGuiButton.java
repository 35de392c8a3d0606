/*
 * Edu menu button: its own texture and texture offsets, selection, left-aligned text, and a hover
 * text shown as a tooltip while the pointer is over it.
 */
package veltavel.client;

import net.minecraft.client.Minecraft;

import unnamed.awg;

/**
 * Drawing records whether the hover text showed, and EduToolTip collects that text for the screen
 * to render.
 */
public class EduGuiButton extends awg {

    /**
     * Public, so a user of the button can point it at another texture.
     */
    public String buttonTextureFile = "/gui/EduAdminGuiButtons.png";
    public boolean isSelected = false;
    public boolean isVisible = true;
    public boolean alignToLeft = false;
    public int leftPadding = 0;
    public boolean renderText = true;
    /**
     * The base texture position, which setTextureRenderPositions sets. drawButton adds its row and
     * half offsets to it.
     */
    private int textureU;
    private int textureV;
    private String hoveringText;
    private int hoveringX;
    private int hoveringY;
    private int hoveringColor;
    /**
     * Set again on every draw, so it reflects only the most recent frame.
     */
    private boolean hoveringTextDisplayed;

    public EduGuiButton(int id, int x, int y, int width, int height, String label) {
        super(id, x, y, width, height, label);
    }

    public void setTextureRenderPositions(int u, int v) {
        textureU = u;
        textureV = v;
    }

    public void setHoveringText(int x, int y, String text, int color) {
        hoveringX = x;
        hoveringY = y;
        hoveringText = text;
        hoveringColor = color;
    }

    public boolean getIsHoveringTextDisplayed() {
        return hoveringTextDisplayed;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public boolean isUsable() {
        // A button hidden through isVisible cannot be used either.
        return isVisible && super.isUsable();
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // Hover includes the left and top edges and excludes the right and bottom. It is worked
        // out before the visibility check, but a hidden button returns before using it.
        boolean hover = mouseX >= c && mouseY >= d && mouseX < c + width && mouseY < d + height;
        // Cleared before the early return, so a hidden button always reports false.
        hoveringTextDisplayed = false;
        if (!h || !visible || !isVisible) {
            return;
        }
        mc.p.b(buttonTextureFile);
        // The texture row lies 20 pixels below textureV when normal and 40 when selected or
        // hovered. With textureV 0, that is 20 or 40.
        int v = textureV + (isSelected || hover ? 2 : 1) * 20;
        // The left half comes from the start of a 200-wide strip and the right half from its end.
        // At width 150, it draws u to u+75, then u+125 to u+200.
        b(c, d, textureU, v, width / 2, height);
        b(c + width / 2, d, textureU + 200 - width / 2, v, width / 2, height);
        if (renderText) {
            // The text is yellow when hovered, light grey otherwise, and darker grey when g or
            // enabled is false.
            int color = g && enabled ? (hover ? 0xffffa0 : 0xe0e0e0) : 0xa0a0a0;
            if (alignToLeft) {
                // (height - 8) / 2 centres the 8-pixel text. For a height of 20 it sits 6 pixels
                // down.
                mc.q.drawString(e, c + leftPadding, d + (height - 8) / 2, color);
            } else {
                mc.q.drawString(e, c + (width - mc.q.getStringWidth(e)) / 2, d + (height - 8) / 2, color);
            }
        }
        // Queues the tooltip only while the pointer is over the button and the text is non-empty.
        if (hover && hoveringText != null && !hoveringText.isEmpty()) {
            hoveringTextDisplayed = true;
            EduToolTip.add(hoveringX, hoveringY, hoveringText, hoveringColor);
        }
    }
}
