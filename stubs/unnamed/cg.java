// Stand-in for the game's network connection (host, not rebuilt): an in-memory link in one
// process. Sent packets are queued for the peer and handed to its handler when it processes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class cg {
    public cg peer;
    public ej handler;
    private final List<ei> inbox = new ArrayList<ei>();

    /** Two linked ends, e.g. client and server. */
    public static cg[] pair() {
        cg a = new cg();
        cg b = new cg();
        a.peer = b;
        b.peer = a;
        return new cg[] {a, b};
    }

    /** Sets the handler of this end. */
    public void a(ej handler) {
        this.handler = handler;
    }

    /** Sends a packet to the other end. */
    public void a(ei packet) {
        if (peer != null) {
            peer.inbox.add(packet);
        }
    }

    /** Processes the packets that arrived. */
    public void b() {
        while (!inbox.isEmpty()) {
            inbox.remove(0).a(handler);
        }
    }

    /** The ping in milliseconds; the link is in memory. */
    public int e() {
        return 0;
    }

    /** Closes the link for a reason. */
    public void a(String reason) {
        d();
    }

    /** Closes the link. */
    public void d() {
        peer = null;
    }
}
