// Stand-in for the game's player list: players, operators (ops.txt) and bans; a
// joining player starts in the server's game mode and is handed to the edu hooks.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.MinecraftServer;

import veltavel.server.EduServerHooks;

public class gu {
    public final List<jc> players = new ArrayList<jc>();
    private final Set<String> ops = new LinkedHashSet<String>();
    private final Set<String> seen = new LinkedHashSet<String>();
    private final BanList bans = new BanList();
    private final MinecraftServer server;
    private final File opsFile;

    public gu(MinecraftServer server) {
        this.server = server;
        opsFile = server.getFile("ops.txt");
        try {
            if (opsFile.exists()) {
                for (String line : Files.readAllLines(opsFile.toPath())) {
                    if (!line.trim().isEmpty()) {
                        ops.add(line.trim().toLowerCase());
                    }
                }
            }
        } catch (IOException exception) {
            server.al().b("Failed to load operators list: " + exception);
        }
    }

    public jc login(String name, cg connection) {
        iz world = server.getWorldManager(0);
        jc player = new jc(server, world, name, new ItemInWorldManager(world));
        player.a(server.getGameType());
        server.getNetworkListener().handlers.add(new NetServerHandler(server, connection, player));
        players.add(player);
        seen.add(name);
        EduServerHooks.getS().serverconfigmanager_playerLoggedIn(player);
        return player;
    }

    public void a(iz[] worlds) {
    }

    public void g() {
    }

    public void r() {
        try {
            Files.write(opsFile.toPath(), ops);
        } catch (IOException exception) {
            server.al().b("Failed to save operators list: " + exception);
        }
    }

    public int k() {
        return players.size();
    }

    public int l() {
        // Fixed at 20; the game reads max-players from server.properties, with 20 as its default.
        return 20;
    }

    public String[] d() {
        String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = players.get(i).bS;
        }
        return names;
    }

    public String[] m() {
        return seen.toArray(new String[0]);
    }

    public void b() {
    }

    public void a(ei packet) {
        for (jc player : new ArrayList<jc>(players)) {
            player.a.sendPacket(packet);
        }
    }

    public void a(ei packet, int dimension) {
        for (jc player : new ArrayList<jc>(players)) {
            if (player.ar == dimension) {
                player.a.sendPacket(packet);
            }
        }
    }

    public void sendPacketToAllStudents(ei packet) {
        for (jc player : new ArrayList<jc>(players)) {
            if (!eduIsOp(player.bS)) {
                player.a.sendPacket(packet);
            }
        }
    }

    public boolean eduIsOp(String name) {
        return ops.contains(name.toLowerCase());
    }

    public boolean e(String name) {
        return eduIsOp(name);
    }

    public void addOp(String name) {
        ops.add(name.toLowerCase());
    }

    public void e(jc player) {
        players.remove(player);
    }

    public void d(jc player) {
    }

    public BanList e() {
        return bans;
    }

    public jc a(jc player, int dimension, boolean fromEnd) {
        iz world = server.getWorldManager(dimension);
        jc respawned = new jc(server, world, player.bS, new ItemInWorldManager(world));
        respawned.a = player.a;
        respawned.a(player.c.gameType);
        players.set(players.indexOf(player), respawned);
        return respawned;
    }
}
