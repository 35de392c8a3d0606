// Stand-in for the game's network connection: an in-memory link in one
// process. Sent packets are queued for the peer and handed to its handler when it processes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class cg {
    public cg peer;
    public ej handler;
    private final List<ei> inbox = new ArrayList<ei>();

    public static cg[] pair() {
        cg a = new cg();
        cg b = new cg();
        a.peer = b;
        b.peer = a;
        return new cg[] {a, b};
    }

    public void a(ej handler) {
        this.handler = handler;
    }

    public void a(ei packet) {
        if (peer != null) {
            peer.inbox.add(packet);
        }
    }

    public void b() {
        while (!inbox.isEmpty()) {
            inbox.remove(0).a(handler);
        }
    }

    public int e() {
        return 0;
    }

    public void a(String reason) {
        d();
    }

    public void d() {
        peer = null;
    }
}
