// Stand-in for the game's server chunk provider: counts loaded chunks.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ChunkLoader {
    private final Set<Long> loaded = new HashSet<Long>();

    public void c(int x, int z) {
        loaded.add(((long) x << 32) ^ (z & 0xffffffffL));
    }

    public int e() {
        return loaded.size();
    }
}
