// Stand-in for WorldEdit's vector in a world.
package com.sk89q.worldedit;

public class WorldVector extends Vector {
    public WorldVector(LocalWorld world, int x, int y, int z) {
        super(x, y, z);
    }
}
