// Stand-in for the game's packet base: the in-memory link hands packets over
// as they are, so they are only handed to a handler; item stack and string reading helpers.
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public abstract class ei {
    /** Packets and bytes sent (q, r) and received (o, p) so far. */
    public static long q, r, o, p;

    public void a(ej handler) {
        handler.a(this);
    }

    public int a() {
        return 0;
    }

    public static wm c(DataInputStream in) throws IOException {
        short id = in.readShort();
        return id < 0 ? null : new wm(id, in.readByte(), in.readShort());
    }

    public static String a(DataInputStream in, int maxLength) throws IOException {
        String text = in.readUTF();
        if (text.length() > maxLength) {
            throw new IOException("String too long");
        }
        return text;
    }
}
