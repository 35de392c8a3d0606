/*
 * Draws the 16 by 16 edu icons from one texture, 16 icons a row, numbered from 0.
 */
package veltavel.client;

import net.minecraft.client.Minecraft;

import unnamed.awx;

public class EduIconFactory {

    private static Minecraft mc;
    private static awx gui;

    public static void init(Minecraft minecraft, awx screen) {
        mc = minecraft;
        gui = screen;
    }

    public static void renderIcon(int id, int x, int y) {
        mc.p.b("/gui/EduIcons.png");
        gui.b(x, y, id % 16 * 16, id / 16 * 16, 16, 16);
    }
}
