// Stand-in for Forge's chat event: the player, the message and the line that is broadcast.
package net.minecraftforge.event;

import unnamed.jc;

public class ServerChatEvent extends Event {
    public final jc player;
    public final String message;
    public String line;

    public ServerChatEvent(jc player, String message, String line) {
        this.player = player;
        this.message = message;
        this.line = line;
    }
}
