/*
 * The server's edu settings: the map's files, the world settings from the map's edu settings
 * file, the server properties, the tips, and WorldEdit when it is there.
 */
package veltavel.server;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;

import unnamed.bp;
import unnamed.cw;

import veltavel.global.tools.Datahandler;

/**
 * A single instance is made by the first getS call; its constructor checks for WorldEdit and then
 * points every path at the default map folder.
 */
public class EduServerSettings {

    /**
     * Stays null until getS first runs.
     */
    private static EduServerSettings instance;
    /**
     * Created with the class; the tip rotation and its flags live in this one object for the whole
     * run.
     */
    public static final MsgHandler edumsghandler = new MsgHandler();

    /**
     * All eight paths are replaced together by setMapDirectory.
     */
    public String pathMapEduSettings;
    public String pathMapQuestionLocationsFile;
    public String pathMapNoteLocationsFile;
    public String pathMapTeleportLocationsFile;
    public String pathMapSignsFile;
    public String pathActionLogFile;
    public String pathQuizzesDatabase;
    public String pathServerStatusFile;
    /**
     * WorldHandler reads its path back through getS on every call, so it follows each later
     * setMapDirectory.
     */
    public final WorldHandler settingsWorldHandler = new WorldHandler();
    public final ServerProperties settingsServerProperties = new ServerProperties();
    public final EduWorldEdit worldEdit = new EduWorldEdit();
    /**
     * Set once in the constructor and not changed afterwards.
     */
    public boolean worldEditFound;

    private EduServerSettings() {
        try {
            // Loads the class by name; ClassNotFoundException means it is absent from the
            // classpath.
            Class.forName("com.sk89q.worldedit.WorldEdit");
            worldEditFound = true;
        } catch (ClassNotFoundException exception) {
            worldEditFound = false;
        }
        // A relative "world" folder serves until the pre-load hook points the paths at the running
        // server's world.
        setMapDirectory(new File("world"));
    }

    public static EduServerSettings getS() {
        if (instance == null) {
            instance = new EduServerSettings();
        }
        return instance;
    }

    /** Points the map's files at the world's folder, and the server's beside it. */
    public void setMapDirectory(File map) {
        // The parent is taken from the absolute file because a bare relative folder has none: new
        // File("world").getParentFile() is null, while the absolute form resolves to the working
        // directory.
        pathQuizzesDatabase = new File(map.getAbsoluteFile().getParentFile(), "quizzes.ini").getPath();
        pathServerStatusFile = new File(map.getAbsoluteFile().getParentFile(), "serverstatus.txt").getPath();
        // These keep the map's path as given, so a map of "world" gives world/edusettings.ini.
        pathMapEduSettings = new File(map, "edusettings.ini").getPath();
        pathMapQuestionLocationsFile = new File(map, "questionlocations.ini").getPath();
        pathMapNoteLocationsFile = new File(map, "notelocations.ini").getPath();
        pathMapTeleportLocationsFile = new File(map, "teleportlocations.ini").getPath();
        pathMapSignsFile = new File(map, "signs.ini").getPath();
        pathActionLogFile = new File(map, "actionlog.txt").getPath();
    }

    /** The world settings, read from the map's edu settings file. */
    public static class WorldHandler {

        /**
         * An empty value gives the fallback; anything else goes through Boolean.parseBoolean, so
         * "TRUE" counts as true and "yes" as false.
         */
        private boolean get(String key, boolean fallback) {
            String value = Datahandler.iniGet(getS().pathMapEduSettings, key);
            return value.isEmpty() ? fallback : Boolean.parseBoolean(value);
        }

        public boolean getWorldSpeedFast() {
            return get("world-speed-fast", false);
        }

        public boolean getGameAllowOtherDimensions() {
            return get("game-allow-other-dimensions", false);
        }

        /**
         * Animals are the one world setting whose default is on.
         */
        public boolean getWorldAnimalsEnabled() {
            return get("world-animals-enabled", true);
        }

        public boolean getGamePVPEnabled() {
            return get("game-pvp-enabled", false);
        }

        public boolean getGameStudentsMuted() {
            return get("game-students-muted", false);
        }

        public String getAssignmentTitle() {
            return Datahandler.iniGet(getS().pathMapEduSettings, "assignment-title");
        }

        public void setAssignmentTitle(String title) {
            Datahandler.iniSet(getS().pathMapEduSettings, "assignment-title", title);
        }

        public String getAssignmentDescription() {
            return Datahandler.iniGet(getS().pathMapEduSettings, "assignment-description");
        }

        public void setAssignmentDescription(String description) {
            Datahandler.iniSet(getS().pathMapEduSettings, "assignment-description", description);
        }
    }

    /** The settings of server.properties. */
    public static class ServerProperties {

        public boolean getSettingOnlineMode() {
            // The file is found through the running server on each call, and only the exact text
            // true counts, so "TRUE" reads false here.
            return Datahandler.iniGet(MinecraftServer.getServer().getFile("server.properties").getPath(), "online-mode").equals("true");
        }
    }

    /** The tips sent to all players, the translations whose key starts with "EduServer.Tip.". */
    public static class MsgHandler {

        /**
         * sendTip leaves these flags and the counter alone.
         */
        public boolean shortTimeTipDisplayed = false;
        public boolean longTimeTipDisplayed = false;
        public int counter = 0;
        /**
         * Counts every tip sent; taken modulo the list size, it picks the next tip in turn.
         */
        public int nextTip = 0;

        public void sendTip() {
            // The list is rebuilt from the current translations on each call, so tips added later
            // take part.
            List<String> tips = new ArrayList<String>();
            for (String key : bp.a().entries.stringPropertyNames()) {
                if (key.startsWith("EduServer.Tip.")) {
                    tips.add(key);
                }
            }
            if (tips.isEmpty()) {
                return;
            }
            // The keys sort as text, so EduServer.Tip.10 comes before EduServer.Tip.2.
            Collections.sort(tips);
            // The post-increment uses the old value: with three tips and nextTip at 4, index 1 is
            // sent and nextTip becomes 5.
            MinecraftServer.getServer().getConfigManager().a(new cw(bp.a().a(tips.get(nextTip++ % tips.size()))));
        }
    }
}
