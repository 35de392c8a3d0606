// Stand-in for the game's world (host, not rebuilt): a map of block ids and metas, sign tile
// entities, time and difficulty; no terrain, lighting or entities.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** The block id at a position, 0 for air. */
    public int a(int x, int y, int z) {
        int[] block = blocks.get(key(x, y, z));
        return block == null ? 0 : block[0];
    }

    /** The block meta at a position. */
    public int h(int x, int y, int z) {
        int[] block = blocks.get(key(x, y, z));
        return block == null ? 0 : block[1];
    }

    /** Sets id and meta; a sign (63, 68) gets its tile entity. */
    public boolean f(int x, int y, int z, int id, int meta, int flags) {
        if (id == 0) {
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

    /** Sets the meta of the block there. */
    public boolean b(int x, int y, int z, int meta, int flags) {
        return f(x, y, z, a(x, y, z), meta, flags);
    }

    /** Tells the neighbours of a change. */
    public void f(int x, int y, int z, int id) {
    }

    /** Whether the position is loaded; every position is. */
    public boolean f(int x, int y, int z) {
        return true;
    }

    /** The tile entity there, or null. */
    public aqp r(int x, int y, int z) {
        return tiles.get(key(x, y, z));
    }

    /** Marks a block for sending to the clients. */
    public void j(int x, int y, int z) {
    }

    /** Sets whether hostile and peaceful mobs spawn. */
    public void a(boolean hostiles, boolean peaceful) {
        spawnHostiles = hostiles;
        spawnPeaceful = peaceful;
    }

    /** The time of day. */
    public long H() {
        return time;
    }

    /** The total time. */
    public long G() {
        return totalTime;
    }

    /** Sets the time of day. */
    public void b(long value) {
        time = value;
    }

    /** Whether a liquid touches the box; there are none. */
    public boolean c(aqx box) {
        return false;
    }

    /** The boxes that collide with the entity's box; blocks only. */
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

    /** The entity with this id; the world holds none. */
    public mp a(int id) {
        return null;
    }
}
