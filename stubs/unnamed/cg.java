// Stand-in for the game's network connection: an in-memory link in one
// process. Sent packets are queued for the peer, thread-safe, and handed to its handler when it processes.
package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class cg {
    public cg peer;
    public ej handler;
    private final Queue<ei> inbox = new ConcurrentLinkedQueue<ei>();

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
        for (ei packet = inbox.poll(); packet != null; packet = inbox.poll()) {
            packet.a(handler);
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
