/*
 * The class assignment: the teacher sends it to the server, which stores it and sends it to all.
 */
package veltavel.packets;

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
    public void a(ej handler) {
        handler.handleAssignment(this);
    }
}
