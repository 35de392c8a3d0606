/*
 * Server to client: every user's state for the teacher's user screen.
 */
package veltavel.packets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.ei;
import unnamed.ej;
import veltavel.common.EduUserStateEntry;
import veltavel.common.EduUserStates;

public class EduPacketEduStates extends ei {

    public EduUserStates userStates = new EduUserStates();

    @Override
    public void a(DataInputStream in) throws IOException {
        userStates = new EduUserStates();
        for (int i = in.readInt(); i > 0; i--) {
            userStates.getUsers().add(new EduUserStateEntry(in.readUTF(), in.readBoolean(), in.readBoolean(), in.readBoolean(), in.readBoolean(), in.readBoolean()));
        }
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeInt(userStates.getUsers().size());
        for (EduUserStateEntry entry : userStates.getUsers()) {
            out.writeUTF(entry.getUsername());
            out.writeBoolean(entry.isAdmin());
            out.writeBoolean(entry.isFreezed());
            out.writeBoolean(entry.isMuted());
            out.writeBoolean(entry.isInCreativeMode());
            out.writeBoolean(entry.isInBuildMode());
        }
    }

    @Override
    public void a(ej handler) {
        handler.handleEduStates(this);
    }
}
