// Stand-in for the game's dedicated server: loads the world, then ticks; the
// players come in through its player list and network listener, in the same process.
package unnamed;

import java.io.File;
import java.util.Random;

import net.minecraft.server.MinecraftServer;

import veltavel.global.tools.Datahandler;

public class hz extends MinecraftServer {
    private final ku log = new ku();
    private final jk networkListener = new jk();
    private final File directory;

    public hz(File directory) {
        super(directory);
        this.directory = directory;
    }

    protected File getDataDirectory() {
        return directory;
    }

    protected boolean startServer() {
        setConfigManager(new gu(this));
        setBuildLimit(256);
        if (getWorldName() == null) {
            setWorldName("world");
        }
        loadLevel(getWorldName(), getWorldName(), new Random().nextLong(), aal.b, "");
        return true;
    }

    /**
     * Always false here, whereas the game's dedicated server reads the hardcore setting from
     * server.properties.
     */
    public boolean isHardcore() {
        return false;
    }

    public aaj getGameType() {
        return aaj.a(property("gamemode", 0));
    }

    public int getDifficulty() {
        return property("difficulty", 1);
    }

    private int property(String key, int absent) {
        String value = Datahandler.iniGet(getFile("server.properties").getPath(), key);
        return value.isEmpty() ? absent : Integer.parseInt(value);
    }

    public boolean hasStructures() {
        return true;
    }

    public boolean isDedicatedServer() {
        return true;
    }

    /**
     * Always false here, whereas the game's dedicated server reads allow-nether from
     * server.properties, where it defaults to true.
     */
    public boolean isNetherEnabled() {
        return false;
    }

    public jk getNetworkListener() {
        return networkListener;
    }

    public String initWorldSettings(aaj gameType, boolean flag) {
        return "";
    }

    public ku al() {
        return log;
    }

    public void ao() {
    }
}
