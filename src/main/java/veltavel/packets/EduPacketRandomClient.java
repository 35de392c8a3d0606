/*
 * Client to server: the free-fly state of build mode, or a new teleport station.
 */
package veltavel.packets;

import unnamed.ei;
import unnamed.ej;

public class EduPacketRandomClient extends ei {

    public boolean handleFreeFlyModePacket;
    public boolean freeMode;
    public boolean isEduTeleportLocations;
    public String currentLocationCoordinates = "";
    public String currentLocationName = "";

    @Override
    public void a(ej handler) {
        handler.handleRandomEduPacketClient(this);
    }
}
