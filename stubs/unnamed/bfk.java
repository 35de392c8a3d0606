// Stand-in for the game's client player base, under its obfuscated names:
// x/y/z motion, bG on ground.
package unnamed;

public class bfk extends PlayerEntity {
    public double x;
    public double y;
    public double z;
    public boolean bG;

    public bfk(String username, ClientNetHandler connection) {
        super(username, connection);
    }

    public void d(String message) {
        sendChatMessage(message);
    }

    public void b(String message) {
        addChatMessage(message);
    }
}
