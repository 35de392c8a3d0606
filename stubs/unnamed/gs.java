// Stand-in for the game's crash detail "Player Count".
package unnamed;

import java.util.concurrent.Callable;

import net.minecraft.server.MinecraftServer;

public class gs implements Callable {
    private final MinecraftServer server;

    public gs(MinecraftServer server) {
        this.server = server;
    }

    public Object call() {
        return server.getCurrentPlayerCount() + " / " + server.getMaxPlayers();
    }
}
