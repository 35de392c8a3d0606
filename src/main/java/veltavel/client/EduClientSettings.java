/*
 * Client-side state shared by the edu screens: whether a menu is open, the user's role, the last
 * admin tab and group, the server's edu settings as last received, and the player's own and
 * build-mode settings.
 */
package veltavel.client;

import unnamed.axr;

/**
 * A single shared instance with public, non-final fields. The hooks, key handling, screens and the
 * start class read and write them directly.
 */
public class EduClientSettings {

    private static EduClientSettings instance = new EduClientSettings();

    /**
     * handleEduBindKeyPresses sets this to true whenever it opens a screen.
     */
    public boolean eduGuiVisible = false;
    /**
     * Chooses between the teacher and student branches in handleEduBindKeyPresses. EduClientStart
     * sets it before the first screen opens.
     */
    public boolean isAdmin = false;
    /**
     * Starts at group 1.
     */
    public int currentAdminMenuGroup = 1;
    /** The admin tab that the last-admin-menu key reopens. */
    public axr currentEduAdminGuiTab;
    /**
     * These three hold the current values. Because the fields are not final, code that keeps a
     * reference to the old object would miss a replacement.
     */
    public ServerSettings serverSettings = new ServerSettings();
    public PlayerSettings clientPlayerSettings = new PlayerSettings();
    public BuildSettings clientBuildSettings = new BuildSettings();

    public static EduClientSettings getS() {
        return instance;
    }

    /** The server's edu settings, filled from the packets it sends. */
    public static class ServerSettings {
        /**
         * Both stay empty until an assignment packet arrives.
         */
        public String announcementTitle = "";
        public String announcementDescription = "";
        public boolean studentsCanUnstuck;
        public boolean studentsCanTeleport;
        public boolean pvp;
        public boolean studentBuildDisabled;
        public boolean studentsFreezed;
        public boolean studentsMuted;
        /**
         * Indexes 0 to 3 into the World tab's gamemode and difficulty text maps.
         */
        public int gamemode;
        public int difficulty;
        /**
         * Stays "en_US" until a server-settings packet replaces it.
         */
        public String serverLanguage = "en_US";

        public String getAnnouncementTitle() { return announcementTitle; }
        public String getAnnouncementDescription() { return announcementDescription; }
        public boolean getStudentsCanUnstuck() { return studentsCanUnstuck; }
        public boolean getStudentsCanTeleport() { return studentsCanTeleport; }
        public boolean getPVP() { return pvp; }
        public boolean getStudentBuildDisabled() { return studentBuildDisabled; }
        public boolean getStudentsFreezed() { return studentsFreezed; }
        public boolean getStudentsMuted() { return studentsMuted; }
        public int getGamemode() { return gamemode; }
        public int getDifficulty() { return difficulty; }
    }

    /** The player's own settings. */
    public static class PlayerSettings {
        /**
         * init sets this to the player's username.
         */
        private String playerAlias = "";
        /**
         * Starts at 1, the top of EduGuiSlider's 0 to 1 range. A "playerspeed" slider overwrites
         * it whenever its value changes.
         */
        private float playerSpeed = 1f;
        private boolean playerLongBuildingEnabled;
        private boolean playerSpectateEnabled;

        public String getPlayerAlias() { return playerAlias; }
        public void setPlayerAlias(String alias) { playerAlias = alias; }
        public float getPlayerSpeed() { return playerSpeed; }
        public void setPlayerSpeed(float speed) { playerSpeed = speed; }
        public boolean isPlayerLongBuildingEnabled() { return playerLongBuildingEnabled; }
        public void setPlayerLongBuildingEnabled(boolean enabled) { playerLongBuildingEnabled = enabled; }
        public boolean isPlayerSpectateEnabled() { return playerSpectateEnabled; }
        public void setPlayerSpectateEnabled(boolean enabled) { playerSpectateEnabled = enabled; }
    }

    /** Build mode and the state it saves on entry to restore on exit. */
    public static class BuildSettings {
        private boolean playerBuildMode;
        private boolean playerBuildFillEnabled;
        /**
         * The amounts are kept as text and start at "1", which is the value resetSettings
         * restores.
         */
        private String playerBuildPlaceAmount = "1";
        private String playerBuildDigAmount = "1";
        private int currentBuildMode;
        /**
         * These two, like playerBuildMode, are not touched by resetSettings.
         */
        private boolean originalCreativeSetting;
        private boolean originalSpectateSetting;

        public boolean isPlayerBuildMode() { return playerBuildMode; }
        public void setPlayerBuildMode(boolean mode) { playerBuildMode = mode; }
        public boolean isPlayerBuildFillEnabled() { return playerBuildFillEnabled; }
        public void setPlayerBuildFillEnabled(boolean enabled) { playerBuildFillEnabled = enabled; }
        public String getPlayerBuildPlaceAmount() { return playerBuildPlaceAmount; }
        public void setPlayerBuildPlaceAmount(String amount) { playerBuildPlaceAmount = amount; }
        public String getPlayerBuildDigAmount() { return playerBuildDigAmount; }
        public void setPlayerBuildDigAmount(String amount) { playerBuildDigAmount = amount; }
        public void setCurrentBuildMode(int mode) { currentBuildMode = mode; }
        public boolean isOriginalCreativeSetting() { return originalCreativeSetting; }
        public void setOriginalCreativeSetting(boolean creative) { originalCreativeSetting = creative; }
        public boolean isOriginalSpectateSetting() { return originalSpectateSetting; }
        public void setOriginalSpectateSetting(boolean spectate) { originalSpectateSetting = spectate; }

        /** Back to one block per place and dig, fill off. */
        public void resetSettings() {
            // Resets fill, both amounts and the current mode to 0. It does not leave build mode or
            // clear the saved originals.
            playerBuildFillEnabled = false;
            playerBuildPlaceAmount = "1";
            playerBuildDigAmount = "1";
            currentBuildMode = 0;
        }
    }
}
