// Stand-in for the game's ban list.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BanList {
    public final Map<String, ft> entries = new HashMap<String, ft>();

    public void a(ft entry) {
        entries.put(entry.name.toLowerCase(), entry);
    }
}
