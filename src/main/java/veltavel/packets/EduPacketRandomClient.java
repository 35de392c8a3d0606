/*
 * Client to server: the free-fly state of build mode, or a new teleport station.
 */
package veltavel.packets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.ei;
import unnamed.ej;

public class EduPacketRandomClient extends ei {

    public boolean handleFreeFlyModePacket;
    public boolean freeMode;
    public boolean isEduTeleportLocations;
    public String currentLocationCoordinates = "";
    public String currentLocationName = "";

    @Override
    public void a(DataInputStream in) throws IOException {
        handleFreeFlyModePacket = in.readBoolean();
        freeMode = in.readBoolean();
        isEduTeleportLocations = in.readBoolean();
        currentLocationCoordinates = in.readUTF();
        currentLocationName = in.readUTF();
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeBoolean(handleFreeFlyModePacket);
        out.writeBoolean(freeMode);
        out.writeBoolean(isEduTeleportLocations);
        out.writeUTF(currentLocationCoordinates);
        out.writeUTF(currentLocationName);
    }

    @Override
    public void a(ej handler) {
        handler.handleRandomEduPacketClient(this);
    }
}
