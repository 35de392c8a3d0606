package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import veltavel.RuntimeSettings;
import veltavel.global.Application;

/**
 * A dedicated server on a folder, started in MP in creative (as a class that builds), with users
 * joined through in-memory links.
 */
public class ServerFixture {

    public final hz server;

    public ServerFixture(File directory) throws Exception {
        Application.init();
        bp.a().entries.clear();
        RuntimeSettings.mp = true;
        Files.write(new File(directory, "server.properties").toPath(), "gamemode=1\n".getBytes());
        server = new hz(directory) {
            protected boolean startServer() {
                return worldServers != null || super.startServer();
            }
        };
        server.startServer();
    }

    public Client join(String name, boolean teacher) {
        cg[] link = cg.pair();
        if (teacher) {
            server.getConfigManager().addOp(name);
        }
        return new Client(server.getConfigManager().login(name, link[1]), link[0]);
    }

    /** Clicks the middle of a button of the screen. */
    public static void click(axr screen, awg button) {
        screen.a(button.c + 1, button.d + 1, 0);
    }

    public static class Client {
        public final jc player;
        public final bdw view;

        Client(jc player, cg link) {
            this.player = player;
            view = new bdw(player.bS, new bdl(link));
        }

        /** Sends a packet and lets the server handle it. */
        public void send(ei packet) {
            view.sendPacket(packet);
            player.a.tick();
        }

        /** The chat lines received so far. */
        public List<String> chat() {
            view.a.netManager.b();
            return view.chatLines;
        }
    }
}
