// Stand-in for the game's server thread.
package unnamed;

import net.minecraft.server.MinecraftServer;

public class gp extends Thread {
    private final MinecraftServer server;

    public gp(MinecraftServer server, String name) {
        super(name);
        this.server = server;
    }

    @Override
    public void run() {
        server.run();
    }
}
