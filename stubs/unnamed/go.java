// Stand-in for the game's server shutdown hook.
package unnamed;

public class go extends Thread {
    private final hz server;

    public go(hz server) {
        this.server = server;
    }

    @Override
    public void run() {
        server.requestStop();
        for (int waited = 0; !server.hasStopped() && waited < 1000; waited++) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException exception) {
                return;
            }
        }
    }
}
