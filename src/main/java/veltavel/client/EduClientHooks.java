/*
 * Joins the client to the edu screens: keeps the client, and turns the server's edu packets into
 * settings and screens.
 */
package veltavel.client;

import net.minecraft.client.Minecraft;

import veltavel.packets.EduPacketAssignment;
import veltavel.packets.EduPacketDialogMessage;
import veltavel.packets.EduPacketEduStates;
import veltavel.packets.EduPacketRandomServer;

/**
 * A single shared instance. mc stays null until init runs, so the packet handlers that open
 * screens must not be called before init.
 */
public class EduClientHooks {

    private static EduClientHooks instance = new EduClientHooks();
    private Minecraft mc;

    public static EduClientHooks getS() {
        return instance;
    }

    public Minecraft getMC() {
        return mc;
    }

    /** Keeps the client; the user's alias is the player's name. */
    public void init(Minecraft minecraft) {
        mc = minecraft;
        // Reads minecraft.player, so the client must already have its player when init is called.
        EduClientSettings.getS().clientPlayerSettings.setPlayerAlias(minecraft.player.username);
    }

    /**
     * Only stores the title and description. Any screen that shows them reads them when it next
     * draws.
     */
    public void handleAssignment(EduPacketAssignment packet) {
        EduClientSettings.getS().serverSettings.announcementTitle = packet.assignmentTitle;
        EduClientSettings.getS().serverSettings.announcementDescription = packet.assignmentDescription;
    }

    public void handleDialogMessage(EduPacketDialogMessage packet) {
        mc.a(new EduDialogMessageGui(packet.message, packet.location, packet.newPageNumber, packet.maxPages, packet.canStudentUse));
    }

    /**
     * One packet can carry several parts, each marked by its own flag and handled on its own. The
     * stations are stored first, and the stations screen is rebuilt only if it is the one open.
     */
    public void handleRandomEduPacketServer(EduPacketRandomServer packet) {
        if (packet.isEduTeleportLocations) {
            EduClientTemp.getS().teleportlocations = packet.teleportLocations;
            if (mc.currentScreen instanceof EduAdminGuiTeleportStations) {
                mc.a(new EduAdminGuiTeleportStations(false));
            }
        }
        if (packet.isServerSettings) {
            // Copies every setting field the packet carries. The announcement fields are left as
            // they were.
            EduClientSettings.ServerSettings settings = EduClientSettings.getS().serverSettings;
            settings.studentsCanUnstuck = packet.studentsCanUnstuck;
            settings.studentsCanTeleport = packet.studentsCanTeleport;
            settings.pvp = packet.pvp;
            settings.studentBuildDisabled = packet.studentBuildDisabled;
            settings.studentsFreezed = packet.studentsFreezed;
            settings.studentsMuted = packet.studentsMuted;
            settings.gamemode = packet.gamemode;
            settings.difficulty = packet.difficulty;
            settings.serverLanguage = packet.serverLanguage;
        }
        if (packet.isDialogSettings) {
            // Opens the dialog settings screen in place of whatever screen is open.
            mc.a(new EduDialogMessageGuiSettings(packet.dialogLocation, packet.dialogDirection, packet.dialogDistance, packet.dialogWikiBlock));
        }
    }

    public void handleEduStates(EduPacketEduStates packet) {
        // Each states packet opens a new users screen built from it, replacing the open screen.
        mc.a(new EduAdminGuiUsers(packet.userStates));
    }
}
