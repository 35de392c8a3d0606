// Stand-in for the game's screen base, under its obfuscated and readable names;
// the readable methods hand on to the obfuscated ones, so a screen may override either.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

import veltavel.client.EduClientSettings;

public class axr extends awx {
    public Minecraft f;
    public Minecraft mc;
    public int g;
    public int h;
    public int width;
    public int height;
    public FontRenderer l;
    public FontRenderer fontRenderer;
    public baq m;
    protected List i = new ArrayList();
    protected awg a_2;
    protected GuiButtonBase selectedButton;

    public static void closeEduGui(Minecraft mc) {
        EduClientSettings.getS().eduGuiVisible = false;
        mc.a((axr) null);
        mc.h();
    }

    public void a(Minecraft minecraft, int w, int hgt) {
        m = new baq(minecraft);
        f = minecraft;
        l = minecraft.q;
        g = w;
        h = hgt;
        i.clear();
        A_();
    }

    public void setWorldAndResolution(Minecraft minecraft, int w, int hgt) {
        a(minecraft, w, hgt);
    }

    public void A_() {
        mc = f;
        width = g;
        height = h;
        fontRenderer = l;
        initGui();
    }

    public void initGui() {
    }

    protected void a(int x, int y, int button) {
        if (button == 0) {
            for (int k = 0; k < i.size(); k++) {
                awg b = (awg) i.get(k);
                if (b.c(f, x, y)) {
                    a_2 = b;
                    selectedButton = b;
                    f.B.a("random.click", 1.0F, 1.0F);
                    a(b);
                }
            }
        }
    }

    /**
     * Always treats the call as a left click at the given point, while the game reads the pending
     * mouse event and clicks only when a button goes down.
     */
    public void handleMouseInput(int x, int y) {
        // A screen keeps its size under the obfuscated or the readable names.
        int w = g > 0 ? g : width;
        int hgt = h > 0 ? h : height;
        Mouse.x = x * Minecraft.x().displayWidth / w;
        Mouse.y = (hgt - y - 1) * Minecraft.x().displayHeight / hgt;
        mouseClicked(x, y, 0);
    }

    /**
     * Hands the character and key straight to keyTyped, while the game reads them from the pending
     * keyboard event.
     */
    public void handleKeyboardInput(char c, int key) {
        keyTyped(c, key);
    }

    public List getButtonList() {
        return i;
    }

    protected void mouseClicked(int x, int y, int button) {
        a(x, y, button);
    }

    protected void a(awg button) {
        actionPerformed(button);
    }

    protected void actionPerformed(GuiButtonBase button) {
    }

    protected void a(char c, int key) {
        if (key == 1) {
            f.a((axr) null);
            f.h();
        }
    }

    protected void keyTyped(char c, int key) {
        a(c, key);
    }

    public void a(int x, int y, float partialTicks) {
        for (int k = 0; k < i.size(); k++) {
            ((awg) i.get(k)).a(f, x, y);
        }
    }

    public void drawScreen(int x, int y, float partialTicks) {
        a(x, y, partialTicks);
    }

    public void c() {
    }

    public void updateScreen() {
        c();
    }

    public void e() {
    }

    public boolean f() {
        return true;
    }

    public boolean doesGuiPauseGame() {
        return f();
    }

    public void confirmClicked(boolean result, int id) {
    }
}
