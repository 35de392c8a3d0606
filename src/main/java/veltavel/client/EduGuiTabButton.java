/*
 * Teacher-menu tab; a selected tab draws as pressed.
 */
package veltavel.client;

import net.minecraft.client.Minecraft;

public class EduGuiTabButton extends EduGuiButton {

    public boolean selected = false;

    public EduGuiTabButton(int id, int x, int y, int width, int height, String label) {
        super(id, x, y, width, height, label);
    }

    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        // Copies selected into isSelected on every draw, so the pressed texture row follows the
        // tab. Setting isSelected directly would be overwritten.
        isSelected = selected;
        super.drawButton(mc, mouseX, mouseY);
    }
}
