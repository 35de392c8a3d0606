// Stand-in for the game's map conversion progress.
package unnamed;

import net.minecraft.server.MinecraftServer;

public class gn implements lc {
    public gn(MinecraftServer server) {
    }
}
