// Stand-in for the game's block change packet: position a,b,c with the block id d and meta e read from the world.
package unnamed;

public class fp extends ei {
    public int a, b, c, d, e;

    public fp(int x, int y, int z, aab world) {
        a = x; b = y; c = z; d = world.a(x, y, z); e = world.h(x, y, z);
    }
}
