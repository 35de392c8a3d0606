// Stand-in for the game's command sender (host, not rebuilt).
package unnamed;

public interface CommandSender {
    void addChatMessage(String message);
}
