// Stand-in for the game's client connection handler: sends packets to the
// server, shows chat and hands the mod's packets to the client hooks.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import veltavel.client.EduClientHooks;
import veltavel.packets.EduPacketAssignment;
import veltavel.packets.EduPacketDialogMessage;
import veltavel.packets.EduPacketEduStates;
import veltavel.packets.EduPacketRandomServer;

public class ClientNetHandler extends ej {
    public final cg netManager;
    public PlayerEntity player;
    public List<PlayerInfo> playerInfoList = new ArrayList<PlayerInfo>();
    public int playerCount = 20;

    public ClientNetHandler(cg netManager) {
        this.netManager = netManager;
        netManager.a(this);
    }

    public void addToSendQueue(ei packet) {
        netManager.a(packet);
    }

    @Override
    public void a(cw chat) {
        player.addChatMessage(chat.b);
    }

    /** A position from the server is answered with that position, as the game's client does. */
    @Override
    public void a(eg packet) {
        addToSendQueue(new ee(packet.x, packet.stance, packet.z, packet.y, packet.yaw, packet.pitch, packet.onGround, true, true));
    }

    @Override
    public void handleAssignment(EduPacketAssignment packet) {
        EduClientHooks.getS().handleAssignment(packet);
    }

    @Override
    public void handleDialogMessage(EduPacketDialogMessage packet) {
        EduClientHooks.getS().handleDialogMessage(packet);
    }

    @Override
    public void handleRandomEduPacketServer(EduPacketRandomServer packet) {
        EduClientHooks.getS().handleRandomEduPacketServer(packet);
    }

    @Override
    public void handleEduStates(EduPacketEduStates packet) {
        EduClientHooks.getS().handleEduStates(packet);
    }
}
