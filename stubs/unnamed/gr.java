// Stand-in for the game's crash detail "Vec3 Pool Size": there is no pool.
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.server.MinecraftServer;

public class gr implements Callable {
    public gr(MinecraftServer server) {
    }

    public Object call() {
        return "0";
    }
}
