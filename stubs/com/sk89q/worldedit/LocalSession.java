// Stand-in for WorldEdit's session: the player's selection.
package com.sk89q.worldedit;

import com.sk89q.worldedit.regions.CuboidRegionSelector;

public class LocalSession {
    private final CuboidRegionSelector selector = new CuboidRegionSelector();

    public CuboidRegionSelector getRegionSelector() {
        return selector;
    }
}
