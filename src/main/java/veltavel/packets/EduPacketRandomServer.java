/*
 * Server to client: the teleport stations as "||"-separated "coordinates=name" entries, the
 * server's edu settings, or a dialog block's settings for its settings screen.
 */
package veltavel.packets;

import unnamed.ei;
import unnamed.ej;

public class EduPacketRandomServer extends ei {

    public boolean isEduTeleportLocations;
    public String teleportLocations = "";
    public boolean isServerSettings;
    public boolean studentsCanUnstuck;
    public boolean studentsCanTeleport;
    public boolean pvp;
    public boolean studentBuildDisabled;
    public boolean studentsFreezed;
    public boolean studentsMuted;
    public int gamemode;
    public int difficulty;
    public String serverLanguage = "";
    public boolean isDialogSettings;
    public String dialogLocation = "";
    public int dialogDirection;
    public int dialogDistance;
    public boolean dialogWikiBlock;

    public EduPacketRandomServer() {
    }

    public EduPacketRandomServer(String teleportLocations) {
        this.teleportLocations = teleportLocations;
        isEduTeleportLocations = true;
    }

    @Override
    public void a(ej handler) {
        handler.handleRandomEduPacketServer(this);
    }
}
