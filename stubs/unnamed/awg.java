// Stand-in for the game's button, under its obfuscated names: f id, e label,
// c/d position, g enabled, h visible.
package unnamed;

import net.minecraft.client.Minecraft;

public class awg extends GuiButton {
    public int f;
    public String e;
    public int c;
    public int d;
    public boolean g = true;
    public boolean h = true;

    public awg(int id, int x, int y, String label) {
        this(id, x, y, 200, 20, label);
    }

    public awg(int id, int x, int y, int width, int height, String label) {
        super(id, width, height, label);
        f = id;
        e = label;
        c = x;
        d = y;
    }

    @Override
    protected int x() {
        return c;
    }

    @Override
    protected int y() {
        return d;
    }

    @Override
    public boolean isUsable() {
        return g && h && super.isUsable();
    }

    public void a(Minecraft mc, int mouseX, int mouseY) {
        drawButton(mc, mouseX, mouseY);
    }

    public boolean c(Minecraft mc, int mouseX, int mouseY) {
        return mousePressed(mc, mouseX, mouseY);
    }
}
