/*
 * Server to client: the teleport stations as "||"-separated "coordinates=name" entries.
 */
package veltavel.packets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.ei;
import unnamed.ej;

public class EduPacketRandomServer extends ei {

    public String teleportLocations = "";

    public EduPacketRandomServer() {
    }

    public EduPacketRandomServer(String teleportLocations) {
        this.teleportLocations = teleportLocations;
    }

    @Override
    public void a(DataInputStream in) throws IOException {
        teleportLocations = in.readUTF();
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeUTF(teleportLocations);
    }

    @Override
    public void a(ej handler) {
        handler.handleRandomEduPacketServer(this);
    }
}
