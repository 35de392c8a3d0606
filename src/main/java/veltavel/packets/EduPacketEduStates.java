/*
 * Server to client: every user's state for the teacher's user screen.
 */
package veltavel.packets;

import unnamed.ei;
import unnamed.ej;
import veltavel.common.EduUserStates;

public class EduPacketEduStates extends ei {

    public EduUserStates userStates = new EduUserStates();

    @Override
    public void a(ej handler) {
        handler.handleEduStates(this);
    }
}
