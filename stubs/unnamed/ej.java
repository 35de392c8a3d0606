// Stand-in for the game's packet handler base (host, not rebuilt), with the handlers the mod adds
// for its own packets; a handler that does not expect a packet treats it as unexpected.
package unnamed;

import veltavel.packets.EduPacketAssignment;
import veltavel.packets.EduPacketDialogMessage;
import veltavel.packets.EduPacketEduStates;
import veltavel.packets.EduPacketQuizMessage;
import veltavel.packets.EduPacketRandomClient;
import veltavel.packets.EduPacketRandomServer;

public abstract class ej {
    public void a(ei packet) {
    }

    public void a(cw packet) {
        a((ei) packet);
    }

    public jc getPlayer() {
        return null;
    }

    public void handleQuiz(EduPacketQuizMessage packet) {
        a(packet);
    }

    public void handleAssignment(EduPacketAssignment packet) {
        a(packet);
    }

    public void handleDialogMessage(EduPacketDialogMessage packet) {
        a(packet);
    }

    public void handleRandomEduPacketClient(EduPacketRandomClient packet) {
        a(packet);
    }

    public void handleRandomEduPacketServer(EduPacketRandomServer packet) {
        a(packet);
    }

    public void handleEduStates(EduPacketEduStates packet) {
        a(packet);
    }
}
