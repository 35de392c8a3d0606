// Stand-in for the game client: holds the player, font, textures,
// sound and settings that the screens use, and shows one screen at a time.
package net.minecraft.client;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import unnamed.FontRenderer;
import unnamed.avy;
import unnamed.RenderEngine;
import unnamed.SoundManager;
import unnamed.axr;
import unnamed.bdw;

public class Minecraft {
    private static Minecraft instance;
    public bdw g;
    public bdw player;
    public FontRenderer q = new FontRenderer();
    public FontRenderer fontRenderer = q;
    public RenderEngine p = new RenderEngine();
    public RenderEngine renderEngine = p;
    public SoundManager B = new SoundManager();
    public SoundManager soundManager = B;
    public SoundManager soundHandler = B;
    public avy z = new avy();
    public avy gameSettings = z;
    public int displayWidth = 854;
    public int displayHeight = 480;
    public axr currentScreen;
    public boolean inGameHasFocus;

    public Minecraft(bdw player) {
        instance = this;
        g = player;
        this.player = player;
    }

    public static Minecraft x() {
        return instance;
    }

    public static Minecraft getMinecraft() {
        return instance;
    }

    public Logger getLogger() {
        return LogManager.getLogger("Minecraft");
    }

    /**
     * Unlike the game, the old screen is not told it closed, null does not give focus back, and
     * the size is always half the display rather than the scaled resolution.
     */
    public void a(axr screen) {
        currentScreen = screen;
        if (screen != null) {
            inGameHasFocus = false;
            screen.setWorldAndResolution(this, displayWidth / 2, displayHeight / 2);
        }
    }

    public void displayGuiScreen(axr screen) {
        a(screen);
    }

    public void h() {
        inGameHasFocus = true;
    }

    public void setIngameFocus() {
        h();
    }

    public void updateWindowState() {
    }
}
