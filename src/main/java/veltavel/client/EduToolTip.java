/*
 * Hover texts collected while buttons draw, drawn on top once the screen is drawn.
 */
package veltavel.client;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontRenderer;
import unnamed.axr;

public class EduToolTip {

    /**
     * Shared by every instance and by the static methods, so setTooltip on any instance queues
     * into the same list. Each entry is boxed as {x, y, text, color}, and renderToolTipAndClear
     * casts the entries back in that order.
     */
    private static final List<Object[]> pending = new ArrayList<Object[]>();

    public static void add(int x, int y, String text, int color) {
        pending.add(new Object[] {x, y, text, color});
    }

    public void setTooltip(String text, int x, int y) {
        add(x, y, text, 0xffffff);
    }

    public static void renderToolTipAndClear(axr screen) {
        FontRenderer font = screen.l != null ? screen.l : screen.fontRenderer;
        for (Object[] tip : pending) {
            screen.a(font, (String) tip[2], (Integer) tip[0], (Integer) tip[1], (Integer) tip[3]);
        }
        // The list is emptied after drawing, so each queued tip is drawn by one call only. A tip
        // that should stay on screen must be added again before the next call.
        pending.clear();
    }
}
