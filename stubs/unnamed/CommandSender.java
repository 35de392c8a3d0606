// Stand-in for the game's command sender.
package unnamed;

public interface CommandSender {
    void addChatMessage(String message);
}
