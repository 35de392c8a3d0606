// Stand-in for WorldEdit's cuboid selector: its two corners.
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.Vector;

public class CuboidRegionSelector {
    public Vector position1;
    public Vector position2;
}
