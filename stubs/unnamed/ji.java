// Stand-in for the game's crash detail "Packet ID".
package unnamed;

import java.util.concurrent.Callable;

public class ji implements Callable {
    private final ei packet;

    public ji(NetServerHandler handler, ei packet) {
        this.packet = packet;
    }

    public Object call() {
        return String.valueOf(packet.a());
    }
}
