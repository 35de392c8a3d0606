// Stand-in for WorldEdit: the wand (a wooden axe, 271) selects the
// corners of a cuboid, left click the first and right click the second.
package com.sk89q.worldedit;

import java.util.HashMap;
import java.util.Map;

public class WorldEdit {
    public static final int WAND_ITEM = 271;
    private final Map<String, LocalSession> sessions = new HashMap<String, LocalSession>();

    public LocalSession getSession(LocalPlayer player) {
        return sessions.computeIfAbsent(player.getName(), name -> new LocalSession());
    }

    public boolean handleBlockLeftClick(LocalPlayer player, WorldVector clicked) {
        if (player.getItemInHand() != WAND_ITEM) {
            return false;
        }
        getSession(player).getRegionSelector().position1 = clicked;
        return true;
    }

    public boolean handleBlockRightClick(LocalPlayer player, WorldVector clicked) {
        if (player.getItemInHand() != WAND_ITEM) {
            return false;
        }
        getSession(player).getRegionSelector().position2 = clicked;
        return true;
    }

    public boolean handleRightClick(LocalPlayer player) {
        return false;
    }
}
