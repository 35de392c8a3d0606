// Stand-in for the game's world access listener.
package unnamed;

import net.minecraft.server.MinecraftServer;

public class iv {
    public iv(MinecraftServer server, iz world) {
    }
}
