// Stand-in for the game's player block interaction: digging removes the
// block, using a block item places it next to the face that was clicked.
package unnamed;

import veltavel.server.EduServerFunctions;

public class ItemInWorldManager {
    public final iz world;
    public aaj gameType = new aaj(1);

    public ItemInWorldManager(iz world) {
        this.world = world;
    }

    public boolean d() {
        return gameType.id == 1;
    }

    public double getBlockReachDistance() {
        return d() ? 5.0D : 4.5D;
    }

    public void a(int x, int y, int z, int face) {
        // Only creative removes the block here; the game starts digging in other modes.
        if (d()) {
            a(x, y, z);
        }
    }

    public void a(int x, int y, int z) {
        world.f(x, y, z, 0, 0, 3);
    }

    public void c(int x, int y, int z) {
    }

    public boolean a(jc player, iz world, wm stack) {
        return false;
    }

    /**
     * Unlike the game, no block is activated before the item is placed.
     */
    public boolean a(jc player, iz world, wm stack, int x, int y, int z, int face, float hitX, float hitY, float hitZ) {
        if (stack == null || stack.c <= 0 || stack.c >= apa.r.length || face > 5) {
            return false;
        }
        int[] at = EduServerFunctions.determineFacingAndReturnCoordinate(x, y, z, face);
        world.f(at[0], at[1], at[2], stack.c, stack.k(), 3);
        if (!d()) {
            stack.a_2--;
        }
        return true;
    }
}
