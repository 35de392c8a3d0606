// Stand-in for the game's world: a map of block ids and metas, sign tile
// entities, time and difficulty; no terrain, lighting or entities.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stub does not check horizontal bounds, does not notify neighbours and does not update
 * lighting; in the game, setting a block does all of these.
 */
public class aab {
    public final Map<String, int[]> blocks = new HashMap<String, int[]>();
    private final Map<String, aqp> tiles = new HashMap<String, aqp>();
    public final t_provider t;
    public int r_2;
    public boolean spawnHostiles;
    public boolean spawnPeaceful;
    protected long time;
    protected long totalTime;

    public aab(int dimension, String name) {
        t = new t_provider(dimension, name);
    }

    /** The world's dimension: id h, name l(). */
    public static class t_provider {
        public final int h;
        private final String name;

        t_provider(int dimension, String name) {
            h = dimension;
            this.name = name;
        }

        public String l() {
            return name;
        }
    }

    private static String key(int x, int y, int z) {
        return x + "," + y + "," + z;
    }

    public int a(int x, int y, int z) {
        int[] block = blocks.get(key(x, y, z));
        return block == null ? 0 : block[0];
    }

    public int h(int x, int y, int z) {
        int[] block = blocks.get(key(x, y, z));
        return block == null ? 0 : block[1];
    }

    public boolean f(int x, int y, int z, int id, int meta, int flags) {
        if (y < 0 || y > 255) {
            return false;
        } else if (id == 0) {
            blocks.remove(key(x, y, z));
            tiles.remove(key(x, y, z));
        } else {
            blocks.put(key(x, y, z), new int[] {id, meta});
            if (id == 63 || id == 68) {
                tiles.put(key(x, y, z), new aqm());
            }
        }
        return true;
    }

    public boolean b(int x, int y, int z, int meta, int flags) {
        return f(x, y, z, a(x, y, z), meta, flags);
    }

    public void f(int x, int y, int z, int id) {
    }

    public boolean f(int x, int y, int z) {
        return true;
    }

    /**
     * Only ids 63 and 68 get a tile entity in this stub, while the game gives one to every block
     * type that has one.
     */
    public aqp r(int x, int y, int z) {
        return tiles.get(key(x, y, z));
    }

    public void j(int x, int y, int z) {
    }

    public void a(boolean hostiles, boolean peaceful) {
        spawnHostiles = hostiles;
        spawnPeaceful = peaceful;
    }

    public long H() {
        return time;
    }

    public long G() {
        return totalTime;
    }

    public void b(long value) {
        time = value;
    }

    public boolean c(aqx box) {
        return false;
    }

    /**
     * Every non-air block counts as a full unit cube here, and the entity argument is ignored,
     * while the game uses each block's own collision shape and adds nearby entities' boxes.
     */
    public List a(mp entity, aqx box) {
        List list = new ArrayList();
        for (int x = (int) Math.floor(box.a); x < box.d; x++) {
            for (int y = (int) Math.floor(box.b); y < box.e; y++) {
                for (int z = (int) Math.floor(box.c); z < box.f; z++) {
                    if (a(x, y, z) != 0) {
                        list.add(new aqx(x, y, z, x + 1, y + 1, z + 1));
                    }
                }
            }
        }
        return list;
    }

    public mp a(int id) {
        return null;
    }
}
