/*
 * Server to client: the teleport stations as "||"-separated "coordinates=name" entries, the
 * server's edu settings, or a dialog block's settings for its settings screen.
 */
package veltavel.packets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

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
    public void a(DataInputStream in) throws IOException {
        isEduTeleportLocations = in.readBoolean();
        teleportLocations = in.readUTF();
        isServerSettings = in.readBoolean();
        studentsCanUnstuck = in.readBoolean();
        studentsCanTeleport = in.readBoolean();
        pvp = in.readBoolean();
        studentBuildDisabled = in.readBoolean();
        studentsFreezed = in.readBoolean();
        studentsMuted = in.readBoolean();
        gamemode = in.readInt();
        difficulty = in.readInt();
        serverLanguage = in.readUTF();
        isDialogSettings = in.readBoolean();
        dialogLocation = in.readUTF();
        dialogDirection = in.readInt();
        dialogDistance = in.readInt();
        dialogWikiBlock = in.readBoolean();
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeBoolean(isEduTeleportLocations);
        out.writeUTF(teleportLocations);
        out.writeBoolean(isServerSettings);
        out.writeBoolean(studentsCanUnstuck);
        out.writeBoolean(studentsCanTeleport);
        out.writeBoolean(pvp);
        out.writeBoolean(studentBuildDisabled);
        out.writeBoolean(studentsFreezed);
        out.writeBoolean(studentsMuted);
        out.writeInt(gamemode);
        out.writeInt(difficulty);
        out.writeUTF(serverLanguage);
        out.writeBoolean(isDialogSettings);
        out.writeUTF(dialogLocation);
        out.writeInt(dialogDirection);
        out.writeInt(dialogDistance);
        out.writeBoolean(dialogWikiBlock);
    }

    @Override
    public void a(ej handler) {
        handler.handleRandomEduPacketServer(this);
    }
}
