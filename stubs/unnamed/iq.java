// Stand-in for the game's demo world.
package unnamed;

import net.minecraft.server.MinecraftServer;

public class iq extends iz {
    public iq(MinecraftServer server, akf saveHandler, String name, int dimension, la profiler, ku log) {
        super(server, saveHandler, name, dimension, new aai("North Carolina".hashCode(), new aaj(0), false, true, aal.b), profiler, log);
    }
}
