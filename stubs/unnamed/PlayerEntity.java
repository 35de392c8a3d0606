// Stand-in for the game's client player, under its readable names: chat goes
// to the server as chat packets, and chat lines received are kept.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PlayerEntity implements CommandSender {
    public final String username;
    public ClientNetHandler connection;
    public final List<String> chatLines = new ArrayList<String>();

    public PlayerEntity(String username, ClientNetHandler connection) {
        this.username = username;
        this.connection = connection;
    }

    public void sendChatMessage(String message) {
        connection.addToSendQueue(new cw(message));
    }

    public void addChatMessage(String message) {
        chatLines.add(message);
    }

    public void sendPacket(ei packet) {
        connection.addToSendQueue(packet);
    }
}
