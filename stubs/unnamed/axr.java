// Stand-in for the game's screen base (host, not rebuilt). It keeps the obfuscated names the mod's
// screens use (f client, g/h size, l font, i buttons, a_2 pressed button) and the readable ones
// (mc, width, height, fontRenderer, selectedButton). The client calls the readable methods, which
// hand on to the obfuscated ones, so a screen may override either.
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

    /** Closes the edu menu and gives focus back to the game. */
    public static void closeEduGui(Minecraft mc) {
        EduClientSettings.getS().eduGuiVisible = false;
        mc.a((axr) null);
        mc.h();
    }

    /** Stores client and size, clears the buttons and builds the screen. */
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

    /** Builds the screen; by default through initGui with the readable fields filled in. */
    public void A_() {
        mc = f;
        width = g;
        height = h;
        fontRenderer = l;
        initGui();
    }

    public void initGui() {
    }

    /** Mouse press: the first usable button under the pointer is pressed. */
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

    /** Host input: a left mouse press at x, y of the screen; the pointer moves there first. */
    public void handleMouseInput(int x, int y) {
        // A screen keeps its size under the obfuscated or the readable names.
        int w = g > 0 ? g : width;
        int hgt = h > 0 ? h : height;
        Mouse.x = x * Minecraft.x().displayWidth / w;
        Mouse.y = (hgt - y - 1) * Minecraft.x().displayHeight / hgt;
        mouseClicked(x, y, 0);
    }

    /** Host input: a typed character with its key code. */
    public void handleKeyboardInput(char c, int key) {
        keyTyped(c, key);
    }

    /** The screen's buttons. */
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

    /** Key press: escape closes the screen. */
    protected void a(char c, int key) {
        if (key == 1) {
            f.a((axr) null);
            f.h();
        }
    }

    protected void keyTyped(char c, int key) {
        a(c, key);
    }

    /** Draws the buttons. */
    public void a(int x, int y, float partialTicks) {
        for (int k = 0; k < i.size(); k++) {
            ((awg) i.get(k)).a(f, x, y);
        }
    }

    public void drawScreen(int x, int y, float partialTicks) {
        a(x, y, partialTicks);
    }

    /** Called every tick. */
    public void c() {
    }

    public void updateScreen() {
        c();
    }

    /** Draws the default background. */
    public void e() {
    }

    /** Whether the screen pauses a single-player game. */
    public boolean f() {
        return true;
    }

    public boolean doesGuiPauseGame() {
        return f();
    }

    public void confirmClicked(boolean result, int id) {
    }
}
