// Stand-in for the game's command manager (host, not rebuilt): knows "seed" and "list"; other
// commands are reported as unknown to the sender.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class hs implements aa {
    private static final String[] COMMANDS = {"list", "seed"};

    public int a(ab sender, String command) {
        String name = (command.startsWith("/") ? command.substring(1) : command).split(" ")[0];
        MinecraftServer server = MinecraftServer.getServer();
        if (name.equals("seed")) {
            sender.a("Seed: " + server.worldServers[0].L().seed);
        } else if (name.equals("list")) {
            sender.a(String.join(", ", server.getPlayerNames()));
        } else {
            sender.a(sender.a("commands.generic.notFound", new Object[0]));
            return 0;
        }
        return 1;
    }

    public List b(ab sender, String command) {
        List list = new ArrayList();
        for (String name : COMMANDS) {
            if (x.a(command, name)) {
                list.add(name);
            }
        }
        return list;
    }
}
