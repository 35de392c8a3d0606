// Stand-in for the game's network listener: ticks the connected handlers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class jk {
    public final List<NetServerHandler> handlers = new ArrayList<NetServerHandler>();

    public void a() {
        for (NetServerHandler handler : new ArrayList<NetServerHandler>(handlers)) {
            handler.disconnect("Server closed");
        }
    }

    public void b() {
        for (NetServerHandler handler : new ArrayList<NetServerHandler>(handlers)) {
            if (handler.disconnected) {
                handlers.remove(handler);
            } else {
                handler.tick();
            }
        }
    }
}
