// Stand-in for the game's server shutdown hook (host, not rebuilt).
package unnamed;

public class go extends Thread {
    private final hz server;

    public go(hz server) {
        this.server = server;
    }

    @Override
    public void run() {
        server.stopServer();
    }
}
