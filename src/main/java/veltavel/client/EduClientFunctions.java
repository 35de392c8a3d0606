/*
 * Client helpers: the edu menu keys and dialog block locations.
 */
package veltavel.client;

import net.minecraft.client.Minecraft;

import unnamed.avy;
import unnamed.axr;

public class EduClientFunctions {

    /**
     * Opens the screen bound to the key: the admin tabs for admins, the assignment for students.
     * The last-admin-menu key reopens the last tab only from the game (inGame), because the open
     * screens close on it.
     */
    public static void handleEduBindKeyPresses(Minecraft mc, int key, boolean inGame) {
        avy keys = mc.z;
        EduClientSettings settings = EduClientSettings.getS();
        axr screen = null;

        if (!settings.isAdmin) {
            if (inGame && (key == keys.keyBindEduGuiAssignment.d || key == keys.keyBindEduGuiLastAdminMenu.d)) {
                screen = new EduStudentGuiAssignment();
            }
        } else if (inGame && key == keys.keyBindEduGuiLastAdminMenu.d) {
            screen = settings.currentEduAdminGuiTab != null ? settings.currentEduAdminGuiTab : new EduAdminGuiGeneral();
        } else if (key == keys.keyBindEduGuiGeneral.d) {
            screen = new EduAdminGuiGeneral();
        } else if (key == keys.keyBindEduGuiUsers.d) {
            screen = new EduAdminGuiUsers(true);
        } else if (key == keys.keyBindEduGuiGive.d) {
            screen = new EduAdminGuiGive();
        } else if (key == keys.keyBindEduGuiAssignment.d) {
            screen = new EduAdminGuiAssignment();
        } else if (key == keys.keyBindEduGuiStations.d) {
            screen = new EduAdminGuiTeleportStations(true);
        } else if (key == keys.keyBindEduGuiBuildTools.d) {
            screen = new EduAdminGuiBuildTools();
        } else if (key == keys.keyBindEduGuiPersonal.d) {
            screen = new EduAdminGuiUserSettings();
        }

        if (screen != null) {
            settings.eduGuiVisible = true;
            mc.a(screen);
        }
    }

    /** "x.y.z" to {x, y, z}; null when the location is not three whole numbers. */
    public static int[] getCoordsForLocationString(String location) {
        String[] parts = location.split("\\.");
        if (!location.matches("-?\\d+\\.-?\\d+\\.-?\\d+")) {
            return null;
        }
        return new int[] {Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }
}
