// Stand-in for FML's network handler: no mod channels, so chat is
// passed on unchanged and custom payloads go to the game's own handling.
package cpw.mods.fml.common.network;

import unnamed.NetServerHandler;
import unnamed.cg;
import unnamed.cw;
import unnamed.db;
import unnamed.dk;

public class FMLNetworkHandler {
    public static cw handleChatMessage(NetServerHandler handler, cw chat) {
        return chat;
    }

    public static void handlePacket250Packet(dk packet, cg network, NetServerHandler handler) {
        handler.handleVanilla250Packet(packet);
    }

    public static void handlePacket131Packet(NetServerHandler handler, db packet) {
    }
}
