// Stand-in for the game's crash detail "Packet class".
package unnamed;

import java.util.concurrent.Callable;

public class jj implements Callable {
    private final ei packet;

    public jj(NetServerHandler handler, ei packet) {
        this.packet = packet;
    }

    public Object call() {
        return packet.getClass().getCanonicalName();
    }
}
