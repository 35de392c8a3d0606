// Stand-in for the game's crash detail "Profiler Position".
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.server.MinecraftServer;

public class gq implements Callable {
    private final MinecraftServer server;

    public gq(MinecraftServer server) {
        this.server = server;
    }

    public Object call() {
        return server.profiler.sections.toString();
    }
}
