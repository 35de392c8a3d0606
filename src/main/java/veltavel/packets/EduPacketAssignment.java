/*
 * The class assignment: the teacher sends it to the server, which stores it and sends it to all.
 */
package veltavel.packets;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.ei;
import unnamed.ej;

public class EduPacketAssignment extends ei {

    public String assignmentTitle = "";
    public String assignmentDescription = "";

    public EduPacketAssignment() {
    }

    public EduPacketAssignment(String title, String description) {
        assignmentTitle = title;
        assignmentDescription = description;
    }

    @Override
    public void a(DataInputStream in) throws IOException {
        assignmentTitle = in.readUTF();
        assignmentDescription = in.readUTF();
    }

    @Override
    public void a(DataOutputStream out) throws IOException {
        out.writeUTF(assignmentTitle);
        out.writeUTF(assignmentDescription);
    }

    @Override
    public void a(ej handler) {
        handler.handleAssignment(this);
    }
}
