// Stand-in for the game's button base, under its readable names.
package unnamed;

import net.minecraft.client.Minecraft;

public class GuiButtonBase extends awx {
    public int id;
    public String label;
    public int width;
    public int height;
    public boolean enabled = true;
    public boolean visible = true;

    public GuiButtonBase(int id, int width, int height, String label) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.label = label;
    }

    /**
     * Fixed at 0 here, where the game's button has its own position; presses count from 0,0.
     */
    protected int x() {
        return 0;
    }

    protected int y() {
        return 0;
    }

    public boolean isUsable() {
        return enabled && visible;
    }

    public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
        return isUsable() && mouseX >= x() && mouseY >= y() && mouseX < x() + width && mouseY < y() + height;
    }

    public void drawButton(Minecraft mc, int mouseX, int mouseY) {
        if (visible) {
            mc.p.b("/gui/gui.png");
        }
    }
}
