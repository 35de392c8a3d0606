// Stand-in for the game's command manager: knows "seed", "list", "give" and
// "tp", and hands the mod's "/edu..." commands on to EduServerCommands.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

import org.apache.commons.lang3.StringUtils;

import veltavel.server.EduServerCommands;

public class hs implements aa {
    private static final String[] COMMANDS = {"give", "list", "seed", "tp"};

    /** A command that fails answers its sender with an error line; the server goes on. */
    public int a(ab sender, String command) {
        try {
            return run(sender, command);
        } catch (RuntimeException exception) {
            sender.a(sender.a("commands.generic.exception", new Object[0]));
            return 0;
        }
    }

    private int run(ab sender, String command) {
        String name = (command.startsWith("/") ? command.substring(1) : command).split(" ")[0];
        MinecraftServer server = MinecraftServer.getServer();
        if (name.equals("seed")) {
            sender.a("Seed: " + server.worldServers[0].L().seed);
        } else if (name.equals("list")) {
            sender.a(StringUtils.join(server.getPlayerNames(), ", "));
        } else if (name.equals("give")) {
            return give(server, command.split(" "));
        } else if (name.equals("tp")) {
            return teleport(server, command.split(" "));
        } else if (name.startsWith("edu") && sender instanceof jc && EduServerCommands.execute((jc) sender, command.split(" "))) {
            return 1;
        } else {
            sender.a(sender.a("commands.generic.notFound", new Object[0]));
            return 0;
        }
        return 1;
    }

    /** give player item [amount [damage]]: puts the stack in the player's first free slot. */
    private int give(MinecraftServer server, String[] words) {
        for (jc player : server.getConfigManager().players) {
            for (int slot = 0; words.length > 2 && player.bS.equals(words[1]) && slot < player.bK.a.length; slot++) {
                if (player.bK.a[slot] == null) {
                    player.bK.a[slot] = new wm(Integer.parseInt(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1, words.length > 4 ? Integer.parseInt(words[4]) : 0);
                    return 1;
                }
            }
        }
        return 0;
    }

    /** tp player destination: moves the player to where the other one stands. */
    private int teleport(MinecraftServer server, String[] words) {
        jc who = null;
        jc to = null;
        for (jc player : server.getConfigManager().players) {
            who = words.length > 2 && player.bS.equals(words[1]) ? player : who;
            to = words.length > 2 && player.bS.equals(words[2]) ? player : to;
        }
        if (who == null || to == null) {
            return 0;
        }
        who.a.teleport(to.u, to.v, to.w, to.A, to.B);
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
