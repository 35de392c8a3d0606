// Stand-in for the game's packet base (host, not rebuilt): read, write, hand to a handler, size.
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public abstract class ei {
    public void a(DataInputStream in) throws IOException {
    }

    public void a(DataOutputStream out) throws IOException {
    }

    /** Hands the packet to its handler method. */
    public void a(ej handler) {
        handler.a(this);
    }

    public int a() {
        return 0;
    }
}
