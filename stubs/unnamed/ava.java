// Stand-in for the game's key binding: a name and a key code.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ava {
    public static final List<ava> all = new ArrayList<ava>();
    public String c;
    public int d;

    public ava(String name, int key) {
        c = name;
        d = key;
        all.add(this);
    }

    public static void b() {
    }
}
