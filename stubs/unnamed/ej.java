// Stand-in for the game's packet handler base, with the handlers the mod adds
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

    public void a(ee packet) {
        a((ei) packet);
    }

    public void a(eg packet) {
        a((ei) packet);
    }

    public void a(el packet) {
        a((ei) packet);
    }

    public void a(fr packet) {
        a((ei) packet);
    }

    public void a(eu packet) {
        a((ei) packet);
    }

    public void a(ct packet) {
        a((ei) packet);
    }

    public void a(em packet) {
        a((ei) packet);
    }

    public void a(dl packet) {
        a((ei) packet);
    }

    public void a(dr packet) {
        a((ei) packet);
    }

    public void a(cy packet) {
        a((ei) packet);
    }

    public void a(er packet) {
        a((ei) packet);
    }

    public void a(df packet) {
        a((ei) packet);
    }

    public void a(de packet) {
        a((ei) packet);
    }

    public void a(dd packet) {
        a((ei) packet);
    }

    public void a(ev packet) {
        a((ei) packet);
    }

    public void a(dc packet) {
        a((ei) packet);
    }

    public void a(fj packet) {
        a((ei) packet);
    }

    public void a(ds packet) {
        a((ei) packet);
    }

    public void a(ek packet) {
        a((ei) packet);
    }

    public void a(cv packet) {
        a((ei) packet);
    }

    public void a(cz packet) {
        a((ei) packet);
    }

    public void a(dk packet) {
        a((ei) packet);
    }

    public void a(db packet) {
        a((ei) packet);
    }

    public void handleVanilla250Packet(dk packet) {
    }

    public void a(String reason, Object[] args) {
    }

    public boolean b() {
        return false;
    }

    public boolean a() {
        return false;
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
