// Stand-in for WorldEdit's world: the dimension it wraps.
package com.sk89q.worldedit;

public class LocalWorld {
    public final int dimension;

    public LocalWorld(int dimension) {
        this.dimension = dimension;
    }
}
