// Stand-in for the game's world of another dimension.
package unnamed;

import net.minecraft.server.MinecraftServer;

public class is extends iz {
    public is(MinecraftServer server, akf saveHandler, String name, int dimension, aai settings, iz overWorld, la profiler, ku log) {
        super(server, saveHandler, name, dimension, settings, profiler, log);
    }
}
